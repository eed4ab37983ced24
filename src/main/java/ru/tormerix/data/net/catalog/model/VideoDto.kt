/*
 * Decodes a video entry from JSON and maps it to the domain CatalogVideo.
 */
package ru.tormerix.data.net.catalog.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.tormerix.domain.catalog.model.CatalogVideo

@Serializable
data class VideoDto(
    val url: String,
    @SerialName("preview_url") val preview: String,
) {
    /**
     * Both fields are required, and preview is read from the preview_url key.
     */
    fun toDomain(): CatalogVideo = CatalogVideo(url = url, preview = preview)
}
