/*
 * Feeds Instagram-type reviews for one product and category into the shared paging logic of
 * AllReviewBaseViewModel, which asks this class for a page size and a paging source and starts
 * loading from init.
 */
package ru.tormerix.mobileapp.presentation.main.catalog.details.reviews.allreview.fragment.instagram

import ru.tormerix.domain.catalog.reviews.allreviewfortype.GetPagingInstagramAllReviewUseCase
import ru.tormerix.domain.catalog.reviews.allreviewfortype.model.AllReviewItem
import ru.tormerix.domain.products.models.ReviewType
import ru.tormerix.mobileapp.presentation.main.catalog.details.reviews.allreview.fragment.base.AllReviewBaseViewModel
import ru.tormerix.mobileapp.presentation.main.catalog.details.reviews.allreview.paging.AllReviewsPagingSource

class AllReviewInstagramViewModel(
    private val productId: String,
    private val categoryId: String,

    private val getPagingInstagramAllReviewUseCase: GetPagingInstagramAllReviewUseCase
) : AllReviewBaseViewModel<AllReviewItem.InstagramAllReviewItem>() {

    /**
     * Constructor properties are assigned before this block runs, so the product, category and use
     * case are already set when loading starts.
     */
    init {
        firstLoad()
    }

    override fun providePageSize(): Int = 21

    /**
     * Each call builds a new source for ReviewType.INSTA, reporting its loading state through the
     * base class's pagingSourceStateFlow.
     */
    override fun providePagingDataSource(): AllReviewsPagingSource<AllReviewItem.InstagramAllReviewItem> {
        return AllReviewsPagingSource(
            reviewType = ReviewType.INSTA,
            productId = this.productId,
            categoryId = this.categoryId,
            getPagingAllReviewUseCase = getPagingInstagramAllReviewUseCase,
            loadingStateFlow = pagingSourceStateFlow
        )
    }

}
