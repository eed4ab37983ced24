/*
 * Holds one review video: a required content link, while preview, name and date may be null.
 */
package ru.tormerix.domain.catalog.reviews.model

import java.time.Instant

data class ReviewVideo(
    val contentLink: String,
    val previewLink: String?,
    val name: String?,
    val reviewDate: Instant?
)
