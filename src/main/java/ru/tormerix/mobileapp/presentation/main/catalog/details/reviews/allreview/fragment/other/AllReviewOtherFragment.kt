/*
 * Shows comment-type reviews as a paged two-column grid: it supplies the base fragment with its
 * own adapter, a cell width from resources and the COMMENT review type, and pushes the view
 * model's paged data into that adapter.
 */
package ru.tormerix.mobileapp.presentation.main.catalog.details.reviews.allreview.fragment.other

import androidx.core.os.bundleOf
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ru.tormerix.domain.catalog.reviews.allreviewfortype.model.AllReviewItem
import ru.tormerix.domain.products.models.ReviewType
import ru.tormerix.mobileapp.R
import ru.tormerix.mobileapp.presentation.main.catalog.details.reviews.allreview.adapter.AllReviewOtherAdapter
import ru.tormerix.mobileapp.presentation.main.catalog.details.reviews.allreview.fragment.base.AllReviewBaseFragment

class AllReviewOtherFragment : AllReviewBaseFragment<AllReviewItem.OtherAllReviewItem>() {

    override val viewModel: AllReviewOtherViewModel by viewModel {
        parametersOf(productId, categoryId)
    }

    override fun childObserveViewModel() {
        viewModel.pagedDataLiveData.observe(viewLifecycleOwner) {
            // Passing the view's lifecycle to submitData keeps the adapter from receiving pages
            // after the view is gone.
            adapter.submitData(viewLifecycleOwner.lifecycle, it)
        }
    }

    /**
     * One adapter per fragment instance; its item clicks go to the base's onItemClick.
     */
    private val adapter by lazy {
        AllReviewOtherAdapter(::onItemClick)
    }

    override fun provideAdapter(): AllReviewOtherAdapter {
        return adapter
    }

    override fun provideCellViewWidthPx(): Int {
        return requireContext().resources.getDimension(
            R.dimen.all_review_other_cell_width
        ).toInt()
    }

    override fun provideSpanCount(): Int {
        return 2
    }

    override fun provideReviewType(): ReviewType {
        return ReviewType.COMMENT
    }

    companion object {
        val TAG: String = "AllReviewOtherFragment"

        /**
         * The argument keys are plain string literals, so whatever reads them back must use
         * exactly the same strings.
         */
        fun newInstance(productId: String, categoryId: String, reviewCount: Int): AllReviewOtherFragment {
            return AllReviewOtherFragment().apply {
                arguments = bundleOf(
                    "EXTRA_REVIEW_COUNT" to reviewCount,
                    "EXTRA_CATEGORY_ID" to categoryId,
                    "EXTRA_PRODUCT_ID" to productId
                )
            }
        }
    }
}
