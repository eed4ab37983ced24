/*
 * Fetches one page of reviews for the given item and type. It turns every video entry into an
 * Other item carrying the preview, the link, the name as title and the review date. The list is
 * emitted once as a success.
 */
package ru.tormerix.domain.catalog.reviews.allreviewfortype

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.tormerix.domain.catalog.CatalogDataSource
import ru.tormerix.domain.catalog.reviews.allreviewfortype.model.AllReviewForItemAndTypeRequestData
import ru.tormerix.domain.catalog.reviews.allreviewfortype.model.AllReviewItem

class GetPagingOtherAllReviewUseCaseImpl(
    private val catalogDataSource: CatalogDataSource
) : GetPagingOtherAllReviewUseCase {

    override fun execute(param: AllReviewForItemAndTypeRequestData): Flow<Result<List<AllReviewItem.OtherAllReviewItem>>> = flow {
        val paging = catalogDataSource.getAllReviewsForItemAndType(param)
        val list = paging.videos.map { response ->
            AllReviewItem.OtherAllReviewItem(
                imgUrl = response.previewLink ?: "",
                reviewUrl = response.contentLink,
                title = response.name,
                date = response.reviewDate
            )
        }
        emit(Result.success(list))
    }
}
