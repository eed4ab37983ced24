/*
 * Deserializes a list of review videos with a total count and maps each video into the domain
 * model.
 */
package ru.tormerix.data.net.catalog.reviews.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.tormerix.domain.catalog.reviews.allreviewfortype.model.AllReviewForItemAndType

@Serializable
data class AllReviewForItemAndTypeDto(
    @SerialName("total_count") val totalCount: Int,
    val videos: List<ReviewVideoDto>
) {
    fun toDomain(): AllReviewForItemAndType = AllReviewForItemAndType(
        totalCount = totalCount,
        videos = videos.map { it.toDomain() }
    )
}
