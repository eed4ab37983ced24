/*
 * Supplies the shared all-review view model with a paging source that fetches SHORTS-type reviews
 * for one product and category through the shorts use case, sets the page size, and starts loading
 * at construction.
 */
package ru.tormerix.mobileapp.presentation.main.catalog.details.reviews.allreview.fragment.shorts

import ru.tormerix.domain.catalog.reviews.allreviewfortype.GetPagingShortsAllReviewUseCase
import ru.tormerix.domain.catalog.reviews.allreviewfortype.model.AllReviewItem
import ru.tormerix.domain.products.models.ReviewType
import ru.tormerix.mobileapp.presentation.main.catalog.details.reviews.allreview.fragment.base.AllReviewBaseViewModel
import ru.tormerix.mobileapp.presentation.main.catalog.details.reviews.allreview.paging.AllReviewsPagingSource

class AllReviewShortsViewModel(
    private val productId: String,
    private val categoryId: String,
    private val getPagingShortsAllReviewUseCase: GetPagingShortsAllReviewUseCase,
) : AllReviewBaseViewModel<AllReviewItem.ShortsAllReviewItem>() {

    /**
     * Each call returns a fresh source tied to the base's pagingSourceStateFlow, so the source and
     * the view model share that state.
     */
    override fun providePagingDataSource(): AllReviewsPagingSource<AllReviewItem.ShortsAllReviewItem> =
        AllReviewsPagingSource(
            ReviewType.SHORTS,
            productId,
            categoryId,
            getPagingShortsAllReviewUseCase,
            this.pagingSourceStateFlow,
        )

    override fun providePageSize(): Int = 16

    init {
        // Called here rather than from the base class, because the constructor properties the
        // overrides read are set only by now.
        firstLoad()
    }
}
