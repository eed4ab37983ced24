/*
 * Immutable video reference pairing a video URL with a preview string; Java-serializable.
 */
package ru.tormerix.domain.catalog.model

import java.io.Serializable

data class CatalogVideo(
    val url: String,
    val preview: String,
) : Serializable
