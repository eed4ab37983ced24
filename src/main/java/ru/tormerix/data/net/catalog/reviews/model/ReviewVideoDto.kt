/*
 * Deserializes one review video from snake_case JSON, where only content_link is required, and
 * maps it to the domain ReviewVideo.
 */
package ru.tormerix.data.net.catalog.reviews.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.tormerix.data.net.toInstant
import ru.tormerix.domain.catalog.reviews.model.ReviewVideo

@Serializable
data class ReviewVideoDto(
    @SerialName("content_link") val contentLink: String,
    @SerialName("preview_link") val previewLink: String? = null,
    val name: String? = null,
    @SerialName("review_date") val reviewDate: String? = null,
) {
    /**
     * The date string, null included, goes to toInstant; the other fields copy across unchanged.
     */
    fun toDomain() = ReviewVideo(
        contentLink = contentLink,
        previewLink = previewLink,
        name = name,
        reviewDate = reviewDate.toInstant(),
    )
}
