/*
 * Lists a product's YouTube video reviews in a paged two-column grid by filling in the hooks of
 * AllReviewBaseFragment. The Koin-built view model emits paged data, and each emission is handed
 * to the one lazily created adapter that provideAdapter returns.
 */
package ru.tormerix.mobileapp.presentation.main.catalog.details.reviews.allreview.fragment.youtube

import androidx.core.os.bundleOf
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ru.tormerix.domain.catalog.reviews.allreviewfortype.model.AllReviewItem
import ru.tormerix.domain.products.models.ReviewType
import ru.tormerix.mobileapp.R
import ru.tormerix.mobileapp.presentation.main.catalog.details.reviews.allreview.adapter.AllReviewYouTubeAdapter
import ru.tormerix.mobileapp.presentation.main.catalog.details.reviews.allreview.fragment.base.AllReviewBaseFragment

class AllReviewYouTubeFragment : AllReviewBaseFragment<AllReviewItem.YouTubeAllReviewItem>() {

    companion object {
        val TAG: String = "AllReviewYouTubeFragment"

        /**
         * The arguments bundle stores the review count, category id and product id under plain
         * string keys that any reader must match exactly.
         */
        fun newInstance(productId: String, categoryId: String, reviewCount: Int): AllReviewYouTubeFragment {
            return AllReviewYouTubeFragment().apply {
                arguments = bundleOf(
                    "EXTRA_REVIEW_COUNT" to reviewCount,
                    "EXTRA_CATEGORY_ID" to categoryId,
                    "EXTRA_PRODUCT_ID" to productId
                )
            }
        }
    }

    /**
     * The view model is resolved through Koin on first use, with productId then categoryId as its
     * constructor parameters.
     */
    override val viewModel: AllReviewYouTubeViewModel by viewModel { parametersOf(productId, categoryId) }

    /**
     * Because the adapter is created lazily, a single instance wired to onItemClick serves
     * both the base class and the observer.
     */
    private val adapter: AllReviewYouTubeAdapter by lazy {
        AllReviewYouTubeAdapter(::onItemClick)
    }

    override fun provideReviewType(): ReviewType {
        return ReviewType.YOUTUBE
    }

    override fun provideCellViewWidthPx(): Int {
        // The dimension comes back as a pixel float and is truncated, so 220.9 becomes 220.
        return requireContext().resources.getDimension(R.dimen.all_review_youtube_cell_width).toInt()
    }

    override fun provideSpanCount(): Int {
        return 2
    }

    override fun provideAdapter(): AllReviewYouTubeAdapter {
        return adapter
    }

    override fun childObserveViewModel() {
        // The observer is tied to viewLifecycleOwner, so updates stop once the fragment's view is
        // destroyed.
        viewModel.pagedDataLiveData.observe(viewLifecycleOwner) {
            adapter.submitData(viewLifecycleOwner.lifecycle, it)
        }
    }
}
