/*
 * Wraps the all-reviews lookup in a cold flow: nothing runs until it is collected, and each
 * collector triggers a new fetch.
 */
package ru.tormerix.domain.catalog.reviews

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.tormerix.domain.catalog.CatalogDataSource
import ru.tormerix.domain.catalog.reviews.model.AllReviewForItem
import ru.tormerix.domain.catalog.reviews.model.AllReviewForItemRequestData

class GetCatalogItemReviewsUseCaseImpl(
    private val catalogDataSource: CatalogDataSource
) : GetCatalogItemReviewsUseCase {
    override fun execute(param: AllReviewForItemRequestData): Flow<Result<AllReviewForItem>> {
        return flow {
            // If this call throws, nothing is emitted and the exception propagates to the
            // collector.
            val allReviewsForItem = catalogDataSource.getAllReviewsForItem(param)
            emit(Result.success(allReviewsForItem))
        }
    }
}
