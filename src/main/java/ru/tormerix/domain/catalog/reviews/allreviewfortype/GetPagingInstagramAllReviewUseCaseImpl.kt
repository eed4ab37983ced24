/*
 * Loads one page of reviews for the requested item and type, and maps each video entry to an
 * Instagram item holding only a preview image and a review link. It emits that list once, as a
 * success, from a cold flow.
 */
package ru.tormerix.domain.catalog.reviews.allreviewfortype

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.tormerix.domain.catalog.CatalogDataSource
import ru.tormerix.domain.catalog.reviews.allreviewfortype.model.AllReviewForItemAndTypeRequestData
import ru.tormerix.domain.catalog.reviews.allreviewfortype.model.AllReviewItem

class GetPagingInstagramAllReviewUseCaseImpl(
    private val catalogDataSource: CatalogDataSource
) : GetPagingInstagramAllReviewUseCase {

    override fun execute(
        param: AllReviewForItemAndTypeRequestData
    ): Flow<Result<List<AllReviewItem.InstagramAllReviewItem>>> = flow {
        // This runs only when the flow is collected. An exception thrown here reaches the
        // collector and is not turned into a failure result.
        val paging = catalogDataSource.getAllReviewsForItemAndType(param)
        val list = paging.videos.map { response ->
            AllReviewItem.InstagramAllReviewItem(
                imgUrl = response.previewLink ?: "",
                reviewUrl = response.contentLink
            )
        }
        emit(Result.success(list))
    }
}
