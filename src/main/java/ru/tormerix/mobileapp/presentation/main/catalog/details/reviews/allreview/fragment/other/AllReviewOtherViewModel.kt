/*
 * Supplies the shared all-review view model with a paging source that fetches COMMENT-type reviews
 * for one product and category through the other-review use case, sets the page size, and starts
 * loading at construction.
 */
package ru.tormerix.mobileapp.presentation.main.catalog.details.reviews.allreview.fragment.other

import ru.tormerix.domain.catalog.reviews.allreviewfortype.GetPagingOtherAllReviewUseCase
import ru.tormerix.domain.catalog.reviews.allreviewfortype.model.AllReviewItem
import ru.tormerix.domain.products.models.ReviewType
import ru.tormerix.mobileapp.presentation.main.catalog.details.reviews.allreview.fragment.base.AllReviewBaseViewModel
import ru.tormerix.mobileapp.presentation.main.catalog.details.reviews.allreview.paging.AllReviewsPagingSource

class AllReviewOtherViewModel(
    private val productId: String,
    private val categoryId: String,
    private val getPagingOtherAllReviewUseCase: GetPagingOtherAllReviewUseCase,
) : AllReviewBaseViewModel<AllReviewItem.OtherAllReviewItem>() {

    /**
     * Builds a new source on every call and passes it the base's pagingSourceStateFlow, so the
     * source and the view model share that state.
     */
    override fun providePagingDataSource(): AllReviewsPagingSource<AllReviewItem.OtherAllReviewItem> =
        AllReviewsPagingSource(
            ReviewType.COMMENT,
            productId,
            categoryId,
            getPagingOtherAllReviewUseCase,
            this.pagingSourceStateFlow,
        )

    override fun providePageSize(): Int = 16

    init {
        // Runs in this class's init, after productId, categoryId and the use case are assigned, so
        // the overrides can read them.
        firstLoad()
    }
}
