/*
 * Loads one page of reviews for a product and review type, maps each returned video to a YouTube
 * review item and emits that page once as a successful Result.
 */
package ru.tormerix.domain.catalog.reviews.allreviewfortype

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.tormerix.domain.catalog.CatalogDataSource
import ru.tormerix.domain.catalog.reviews.allreviewfortype.model.AllReviewForItemAndTypeRequestData
import ru.tormerix.domain.catalog.reviews.allreviewfortype.model.AllReviewItem

class GetPagingYouTubeAllReviewUseCaseImpl(
    private val catalogDataSource: CatalogDataSource
): GetPagingYouTubeAllReviewUseCase {

    override fun execute(param: AllReviewForItemAndTypeRequestData): Flow<Result<List<AllReviewItem.YouTubeAllReviewItem>>> {
        return flow {

            // Runs again on each collection of the flow; totalCount from the response is dropped,
            // and a null preview link becomes an empty string.
            val result = catalogDataSource.getAllReviewsForItemAndType(param).videos
                .map { reviewVideo ->
                    AllReviewItem.YouTubeAllReviewItem(
                        reviewVideo.previewLink ?: "",
                        reviewVideo.contentLink,
                        reviewVideo.name,
                        reviewVideo.reviewDate
                    )
                }

            emit(Result.success(result))
        }
    }
}
