/*
 * Runs a review check through the data source inside a cold flow that emits one success result.
 */
package ru.tormerix.domain.review

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class CheckReviewUseCaseImpl(private val reviewDataSource: ReviewDataSource) : CheckReviewUseCase {

    /**
     * Nothing runs until the flow is collected, and an exception from checkReview reaches the
     * collector rather than becoming Result.failure.
     */
    override fun execute(param: CheckReview): Flow<Result<ReviewChecked>> = flow {
        val result = reviewDataSource.checkReview(param)
        emit(Result.success(result))
    }

}
