/*
 * Pairs a count with the list of review videos returned for one request.
 */
package ru.tormerix.domain.catalog.reviews.allreviewfortype.model

import ru.tormerix.domain.catalog.reviews.model.ReviewVideo

data class AllReviewForItemAndType(
    val totalCount: Int,
    val videos: List<ReviewVideo>,
)
