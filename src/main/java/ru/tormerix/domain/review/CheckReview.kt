/*
 * Input to CheckReviewUseCase and ReviewDataSource.checkReview, made of a product id, a code
 * string and the review type.
 */
package ru.tormerix.domain.review

import ru.tormerix.domain.products.models.ReviewType

data class CheckReview(
    val productId: String,
    val code: String,
    val reviewType: ReviewType
)
