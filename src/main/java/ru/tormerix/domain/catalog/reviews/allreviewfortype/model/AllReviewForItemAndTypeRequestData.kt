/*
 * Request for one page of reviews of a given type, selected by offset and limit.
 */
package ru.tormerix.domain.catalog.reviews.allreviewfortype.model

import ru.tormerix.domain.products.models.ReviewType

data class AllReviewForItemAndTypeRequestData(
    val categoryId: String,
    val productId: String,
    val reviewType: ReviewType,
    val offset: Int,
    val limit: Int,
)
