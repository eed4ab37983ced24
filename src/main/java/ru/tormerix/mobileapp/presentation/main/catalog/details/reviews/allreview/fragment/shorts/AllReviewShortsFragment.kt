/*
 * Shows every short-video review of one product as a paged two-column grid by filling in the hooks
 * of AllReviewBaseFragment. Each paged snapshot from the Koin-built view model reaches the same
 * lazily created adapter that provideAdapter hands to the base class.
 */
package ru.tormerix.mobileapp.presentation.main.catalog.details.reviews.allreview.fragment.shorts

import androidx.core.os.bundleOf
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ru.tormerix.domain.catalog.reviews.allreviewfortype.model.AllReviewItem
import ru.tormerix.domain.products.models.ReviewType
import ru.tormerix.mobileapp.R
import ru.tormerix.mobileapp.presentation.main.catalog.details.reviews.allreview.adapter.AllReviewShortsAdapter
import ru.tormerix.mobileapp.presentation.main.catalog.details.reviews.allreview.fragment.base.AllReviewBaseFragment

class AllReviewShortsFragment : AllReviewBaseFragment<AllReviewItem.ShortsAllReviewItem>() {

    companion object {
        val TAG: String = "AllReviewShortsFragment"

        /**
         * The three values go into the fragment arguments under fixed string keys, so anything
         * reading this bundle must use the same spellings.
         */
        fun newInstance(productId: String, categoryId: String, reviewCount: Int): AllReviewShortsFragment {
            return AllReviewShortsFragment().apply {
                arguments = bundleOf(
                    "EXTRA_REVIEW_COUNT" to reviewCount,
                    "EXTRA_CATEGORY_ID" to categoryId,
                    "EXTRA_PRODUCT_ID" to productId
                )
            }
        }
    }

    /**
     * Koin creates the view model on first access and passes productId and categoryId, in that
     * order, as its parameters.
     */
    override val viewModel: AllReviewShortsViewModel by viewModel { parametersOf(productId, categoryId) }

    /**
     * Lazy creation means provideAdapter and the observer both use one adapter, built with
     * onItemClick.
     */
    private val adapter: AllReviewShortsAdapter by lazy {
        AllReviewShortsAdapter(::onItemClick)
    }

    override fun provideReviewType(): ReviewType {
        return ReviewType.SHORTS
    }

    override fun provideCellViewWidthPx(): Int {
        // getDimension returns pixels as a float, and toInt drops the fraction, so 180.6 becomes
        // 180.
        return requireContext().resources.getDimension(R.dimen.all_review_shorts_cell_width).toInt()
    }

    override fun provideSpanCount(): Int {
        return 2
    }

    override fun provideAdapter(): AllReviewShortsAdapter {
        return adapter
    }

    override fun childObserveViewModel() {
        viewModel.pagedDataLiveData.observe(viewLifecycleOwner) {
            // The view's lifecycle is passed along with each snapshot, so a new snapshot replaces
            // the previous one.
            adapter.submitData(viewLifecycleOwner.lifecycle, it)
        }
    }
}
