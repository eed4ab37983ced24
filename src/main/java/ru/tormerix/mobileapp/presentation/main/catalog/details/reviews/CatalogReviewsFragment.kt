/*
 * Shows a product's reviews as one scrolling list split into four sections, each backed by its own
 * CatalogReviewsAdapter and combined through a ConcatAdapter. The category and product ids come
 * from the arguments bundle written by newInstance and are passed to the Koin-built view model.
 * Each reviewsData emission pushes every non-null list into its section's adapter. Errors appear
 * in layoutError with a retry that reloads the reviews. Adapter clicks come back through the
 * Listener methods, which either open a URL in the browser or show the all-reviews fragment for
 * that review type.
 */
package ru.tormerix.mobileapp.presentation.main.catalog.details.reviews

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ConcatAdapter
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ru.tormerix.domain.products.models.ReviewType
import ru.tormerix.mobileapp.databinding.FragmentCatalogReviewsBinding
import ru.tormerix.mobileapp.presentation.common.AppConstants
import ru.tormerix.mobileapp.presentation.common.ErrorViewHandler
import ru.tormerix.mobileapp.presentation.common.VerticalDecoration
import ru.tormerix.mobileapp.presentation.common.fragments.BaseFragment
import ru.tormerix.mobileapp.presentation.main.catalog.details.reviews.adapter.CatalogReviewsAdapter
import ru.tormerix.mobileapp.presentation.main.catalog.details.reviews.allreview.fragment.instagram.AllReviewInstagramFragment
import ru.tormerix.mobileapp.presentation.main.catalog.details.reviews.allreview.fragment.other.AllReviewOtherFragment
import ru.tormerix.mobileapp.presentation.main.catalog.details.reviews.allreview.fragment.shorts.AllReviewShortsFragment
import ru.tormerix.mobileapp.presentation.main.catalog.details.reviews.allreview.fragment.youtube.AllReviewYouTubeFragment
import ru.tormerix.mobileapp.presentation.utils.IntentUtils

class CatalogReviewsFragment : BaseFragment<FragmentCatalogReviewsBinding>(), CatalogReviewsAdapter.Listener {

    /**
     * Read lazily from the bundle, so it is null if the fragment was created without newInstance
     * or the value is not a String.
     */
    private val categoryId: String? by lazy { arguments?.get(KEY_CATEGORY_ID) as? String }
    private val productId: String? by lazy { arguments?.get(KEY_PRODUCT_ID) as? String }

    /**
     * Parameters are passed in the order categoryId, then productId, so the view model's injected
     * constructor must take them in that order.
     */
    private val viewModel by viewModel<CatalogReviewsViewModel> {
        parametersOf(
            categoryId,
            productId,
        )
    }

    /**
     * Passing this fragment as the listener routes every section's clicks to the overrides below.
     */
    private val instagramAdapter = CatalogReviewsAdapter(ReviewType.INSTA, this)
    private val shortsAdapter = CatalogReviewsAdapter(ReviewType.SHORTS, this)
    private val youtubeAdapter = CatalogReviewsAdapter(ReviewType.YOUTUBE, this)
    private val otherAdapter = CatalogReviewsAdapter(ReviewType.COMMENT, this)
    /**
     * This order, not the field order above, sets the on-screen order: Instagram, YouTube, Shorts,
     * then other comments.
     */
    private val concatAdapter = ConcatAdapter(
        instagramAdapter,
        youtubeAdapter,
        shortsAdapter,
        otherAdapter
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binds data binding on layoutRoot so its layout can read the view model and observe
        // LiveData with the view lifecycle. If bind returns null, this setup is skipped.
        DataBindingUtil.bind<FragmentCatalogReviewsBinding>(binding.layoutRoot)?.apply {
            this.viewModel = this@CatalogReviewsFragment.viewModel
            lifecycleOwner = viewLifecycleOwner
        }
        initViews()

        observeViewModel()
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean,
    ): FragmentCatalogReviewsBinding {
        // Always passes false, whatever attachToRoot is, because the fragment framework attaches
        // the returned view itself.
        return FragmentCatalogReviewsBinding.inflate(inflater, container, false)
    }

    private fun initViews() = with(binding) {
        contentRecycler.adapter = concatAdapter
        contentRecycler.addItemDecoration(
            VerticalDecoration(
                0,
                AppConstants.MARGIN_32,
                AppConstants.MARGIN_12,
                AppConstants.MARGIN_40
            )
        )
    }

    private fun observeViewModel() {
        viewModel.reviewsData.observe(viewLifecycleOwner) {
            // A null list leaves that section's previous data in place, so an emission updates
            // only the sections it carries.
            it.instagramReviews?.let { reviews ->
                instagramAdapter.setData(reviews)
            }

            it.shortsReviews?.let { reviews ->
                shortsAdapter.setData(reviews)
            }

            it.youtubeReviews?.let { reviews ->
                youtubeAdapter.setData(reviews)
            }

            it.otherReviews?.let { reviews ->
                otherAdapter.setData(reviews)
            }
        }

        // contentIfNotHandled hands out each error only once, so re-observing after a view
        // recreation does not show an already handled error again.
        viewModel.error.observe(viewLifecycleOwner) { event ->
            event.contentIfNotHandled?.let { errorCode ->
                ErrorViewHandler.handle(binding.layoutError, errorCode) {
                    // Retry goes through the view model, and fresh results arrive through the
                    // reviewsData observer above.
                    viewModel.loadReviews()
                }
            }
        }
    }

    private fun openUrlInBrowser(url: String) {
        IntentUtils.launchBrowserIntent(requireContext(), url)
    }

    // Реализация CatalogReviewsAdapter.Listener
    override fun onShowAllClick(reviewType: ReviewType, reviewCount: Int) {
        // If either id is missing, the click does nothing and no fragment is shown.
        val product = productId ?: return
        val category = categoryId ?: return
        val fragment = when (reviewType) {
            ReviewType.SHORTS -> AllReviewShortsFragment.newInstance(
                productId = product,
                categoryId = category,
                reviewCount = reviewCount,
            )

            ReviewType.INSTA -> AllReviewInstagramFragment.newInstance(
                productId = product,
                categoryId = category,
                reviewCount = reviewCount,
            )

            ReviewType.YOUTUBE -> AllReviewYouTubeFragment.newInstance(
                productId = product,
                categoryId = category,
                reviewCount = reviewCount,
            )

            ReviewType.COMMENT -> AllReviewOtherFragment.newInstance(
                productId = product,
                categoryId = category,
                reviewCount = reviewCount,
            )

            // NONE has no all-reviews screen, so the safe call below skips show.
            ReviewType.NONE -> null
        }

        // Uses childFragmentManager, so the shown fragment is scoped to this fragment.
        fragment?.show(childFragmentManager, null)
    }

    override fun onItemClick(reviewType: ReviewType, url: String) {
        openUrlInBrowser(url)
    }

    override fun onTitleClick(url: String) {
        openUrlInBrowser(url)
    }

    companion object {
        /**
         * These keys are shared by newInstance, which writes the bundle, and the lazy properties,
         * which read it.
         */
        private const val KEY_CATEGORY_ID = "KEY_CATEGORY_ID"
        private const val KEY_PRODUCT_ID = "KEY_PRODUCT_ID"

        /**
         * Both ids are non-null here, so a fragment created this way can open the all-reviews
         * screens.
         */
        fun newInstance(
            categoryId: String,
            productId: String,
        ): CatalogReviewsFragment {
            return CatalogReviewsFragment().apply {
                arguments = bundleOf(
                    KEY_CATEGORY_ID to categoryId,
                    KEY_PRODUCT_ID to productId,
                )
            }
        }
    }
}
