/*
 * Provides the YouTube reviews of one product in one category by filling in the page size and
 * paging source that the shared all-reviews base view model declares.
 */
package ru.tormerix.mobileapp.presentation.main.catalog.details.reviews.allreview.fragment.youtube

import ru.tormerix.domain.catalog.reviews.allreviewfortype.GetPagingYouTubeAllReviewUseCase
import ru.tormerix.domain.catalog.reviews.allreviewfortype.model.AllReviewItem
import ru.tormerix.domain.products.models.ReviewType
import ru.tormerix.mobileapp.presentation.main.catalog.details.reviews.allreview.fragment.base.AllReviewBaseViewModel
import ru.tormerix.mobileapp.presentation.main.catalog.details.reviews.allreview.paging.AllReviewsPagingSource

class AllReviewYouTubeViewModel(
    private val productId: String,
    private val categoryId: String,
    private val getPagingYouTubeAllReviewUseCase: GetPagingYouTubeAllReviewUseCase
) : AllReviewBaseViewModel<AllReviewItem.YouTubeAllReviewItem>() {

    /**
     * Loading starts here, not in the base class, because a base initializer runs before
     * productId, categoryId and the use case are assigned.
     */
    init {
        firstLoad()
    }

    override fun providePageSize(): Int =
        16

    /**
     * The last two arguments are positional, so their order must match the AllReviewsPagingSource
     * constructor.
     */
    override fun providePagingDataSource(): AllReviewsPagingSource<AllReviewItem.YouTubeAllReviewItem> = AllReviewsPagingSource(
        reviewType = ReviewType.YOUTUBE,
        productId = productId,
        categoryId = categoryId,
        getPagingYouTubeAllReviewUseCase,
        pagingSourceStateFlow
    )
}
