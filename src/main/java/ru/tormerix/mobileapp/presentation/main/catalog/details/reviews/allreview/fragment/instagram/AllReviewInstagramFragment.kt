/*
 * Shows Instagram-type reviews as a paged grid by filling the shared base fragment's hooks: an
 * adapter, three columns, a cell width from resources and the INSTA review type. newInstance packs
 * the arguments, and the view model's paged data flows into that adapter.
 */
package ru.tormerix.mobileapp.presentation.main.catalog.details.reviews.allreview.fragment.instagram

import androidx.core.os.bundleOf
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ru.tormerix.domain.catalog.reviews.allreviewfortype.model.AllReviewItem
import ru.tormerix.domain.products.models.ReviewType
import ru.tormerix.mobileapp.R
import ru.tormerix.mobileapp.presentation.main.catalog.details.reviews.allreview.adapter.AllReviewInstagramAdapter
import ru.tormerix.mobileapp.presentation.main.catalog.details.reviews.allreview.fragment.base.AllReviewBaseFragment

class AllReviewInstagramFragment : AllReviewBaseFragment<AllReviewItem.InstagramAllReviewItem>() {

    /**
     * Koin builds the view model on first access, passing productId and categoryId as its
     * parameters.
     */
    override val viewModel: AllReviewInstagramViewModel by viewModel {
        parametersOf(productId, categoryId)
    }

    override fun childObserveViewModel() {
        // Observing with the view lifecycle stops paging updates once the view is destroyed, even
        // while the fragment itself lives on.
        viewModel.pagedDataLiveData.observe(viewLifecycleOwner) {
            adapter.submitData(viewLifecycleOwner.lifecycle, it)
        }
    }

    /**
     * Lazy, so provideAdapter and the observer above always use the same instance.
     */
    private val adapter by lazy {
        AllReviewInstagramAdapter(::onItemClick)
    }

    override fun provideAdapter(): AllReviewInstagramAdapter {
        return adapter
    }

    override fun provideCellViewWidthPx(): Int {
        // getDimension returns pixels as a float; toInt drops the fraction, so 120.75 becomes 120.
        return requireContext().resources.getDimension(
            R.dimen.all_review_instagram_cell_width
        ).toInt()
    }

    override fun provideSpanCount(): Int {
        return 3
    }

    override fun provideReviewType(): ReviewType {
        return ReviewType.INSTA
    }

    companion object {
        val TAG: String = "AllReviewInstagramFragment"

        fun newInstance(productId: String, categoryId: String, reviewCount: Int): AllReviewInstagramFragment {
            return AllReviewInstagramFragment().apply {
                arguments = bundleOf(
                    "EXTRA_REVIEW_COUNT" to reviewCount,
                    "EXTRA_CATEGORY_ID" to categoryId,
                    "EXTRA_PRODUCT_ID" to productId
                )
            }
        }
    }
}
