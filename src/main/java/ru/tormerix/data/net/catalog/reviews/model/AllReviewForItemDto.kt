/*
 * Deserializes item reviews split into youtube, instagram, shorts and other groups, and converts
 * all four into one domain object.
 */
package ru.tormerix.data.net.catalog.reviews.model

import kotlinx.serialization.Serializable
import ru.tormerix.domain.catalog.reviews.model.AllReviewForItem

@Serializable
data class AllReviewForItemDto(
    val youtube: ReviewsForItemDto,
    val instagram: ReviewsForItemDto,
    val shorts: ReviewsForItemDto,
    val other: ReviewsForItemDto
) {
    fun toDomain() : AllReviewForItem = AllReviewForItem(
        youtube = youtube.toDomain(),
        instagram = instagram.toDomain(),
        shorts = shorts.toDomain(),
        other = other.toDomain()
    )
}
