/*
 * Implements the domain review data source by posting a review code through ReviewApi and mapping
 * the reply to domain types.
 */
package ru.tormerix.data.net.review

import ru.tormerix.data.net.common.RetrofitDataSource
import ru.tormerix.data.net.toApi
import ru.tormerix.data.net.toDomain
import ru.tormerix.domain.review.CheckReview
import ru.tormerix.domain.review.ReviewChecked
import ru.tormerix.domain.review.ReviewDataSource

class ReviewDataSourceImpl(
    private val reviewApi: ReviewApi
) : ReviewDataSource, RetrofitDataSource {
    /**
     * The product ID is passed separately from the converted request body.
     */
    override fun checkReview(checkReview: CheckReview): ReviewChecked =
        executeWithResponse { reviewApi.postReviewCode(checkReview.productId, checkReview.toApi()) }.toDomain()
}
