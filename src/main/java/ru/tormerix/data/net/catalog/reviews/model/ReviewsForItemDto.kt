/*
 * Deserializes a review count with optional videos and maps both to the domain ReviewsForItem.
 */
package ru.tormerix.data.net.catalog.reviews.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.tormerix.domain.catalog.reviews.model.ReviewsForItem

@Serializable
data class ReviewsForItemDto(
    @SerialName("total_count") val totalCount: Int,
    val videos: List<ReviewVideoDto>? = null,
) {
    /**
     * Missing videos stay null rather than becoming an empty list; totalCount is copied as sent,
     * not counted from them.
     */
    fun toDomain() = ReviewsForItem(
        totalCount = totalCount,
        videos = videos?.map { it.toDomain() },
    )
}
