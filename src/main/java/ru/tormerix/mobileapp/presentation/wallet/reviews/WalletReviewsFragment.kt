/*
 * Shows a full-screen dialog listing wallet product reviews above a horizontal strip of review
 * targets, with both lists fed by LiveData from WalletReviewsViewModel. The view model is bound to
 * the layout in onViewCreated, and wallet data is fetched again on every resume. Tapping a product
 * opens the review screen through an activity-result contract, and a success snackbar appears when
 * that screen returns a result. A brand-coloured strip is drawn behind the status bar, and the
 * status bar icon style is picked from that colour's brightness.
 */
package ru.tormerix.mobileapp.presentation.wallet.reviews

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import org.koin.androidx.viewmodel.ext.android.viewModel
import ru.tormerix.domain.products.models.ReviewType
import ru.tormerix.mobileapp.R
import ru.tormerix.mobileapp.databinding.FragmentWalletReviewsBinding
import ru.tormerix.mobileapp.presentation.auth.AuthActivity
import ru.tormerix.mobileapp.presentation.common.AppConstants
import ru.tormerix.mobileapp.presentation.common.ErrorViewHandler
import ru.tormerix.mobileapp.presentation.common.FullScreenDialogFragment
import ru.tormerix.mobileapp.presentation.common.HorizontalItemDecorator
import ru.tormerix.mobileapp.presentation.common.SnackBarUtils
import ru.tormerix.mobileapp.presentation.common.SpanningLinearLayoutManager
import ru.tormerix.mobileapp.presentation.common.VerticalDecoration
import ru.tormerix.mobileapp.presentation.common.views.ToolbarView
import ru.tormerix.mobileapp.presentation.main.game.adapters.ProductReviewAdapter
import ru.tormerix.mobileapp.presentation.product.review.ReviewIntentData
import ru.tormerix.mobileapp.presentation.product.review.ShowReviewContract
import ru.tormerix.mobileapp.presentation.scan.ScanActivity
import ru.tormerix.mobileapp.presentation.wallet.reviews.adapters.ReviewTargetsAdapter

class WalletReviewsFragment :
    FullScreenDialogFragment<FragmentWalletReviewsBinding>(
        layoutId = R.layout.fragment_wallet_reviews
    ) {

    /**
     * This is lazy because the activity window and the binding only exist after the view is
     * created, so the first access must happen after onViewCreated, which
     * configureSystemBarsAppearance does.
     */
    private val windowInsetsController by lazy {
        WindowInsetsControllerCompat(requireActivity().window, binding.contentLayout)
    }

    private val viewModel by viewModel<WalletReviewsViewModel>()

    private val toolbarState by lazy {
        ToolbarView.ToolbarState.TitleWithClose(getString(R.string.wallet_reviews_title)) {
            dismiss()
        }
    }

    /**
     * Both adapters are built with the fragment rather than with its view, so the same instances
     * are reattached if initView runs again.
     */
    private val reviewTargetsAdapter = ReviewTargetsAdapter()

    private val productsAdapter = ProductReviewAdapter(::onReviewClick)

    /**
     * The launcher is registered as a property initializer so that registration happens before the
     * fragment starts. A null result shows nothing.
     */
    private val showReview =
        registerForActivityResult(ShowReviewContract()) { result ->
            result ?: return@registerForActivityResult
            SnackBarUtils.showSnackMessage(
                requireActivity(),
                result.message,
                result.title,
                SnackBarUtils.SnackType.SUCCESS
            )
        }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Giving the binding the viewModel and the view lifecycle owner lets layout expressions
        // observe LiveData only while this view exists.
        DataBindingUtil.bind<FragmentWalletReviewsBinding>(view)?.let {
            it.viewModel = viewModel
            it.lifecycleOwner = viewLifecycleOwner
        }

        initView()
        observerViewModel()
        setupEdgeToEdgeUI()
    }

    private fun setupEdgeToEdgeUI() {
        // The listener can run on every inset dispatch. It returns the insets unconsumed, so child
        // views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(
            binding.contentLayout,
        ) { view, insets ->
            val systemBars =
                insets.getInsets(
                    WindowInsetsCompat.Type.systemBars(),
                )
            val statusBars =
                insets.getInsets(
                    WindowInsetsCompat.Type.statusBars(),
                )
            setupStatusBarProtection(statusBars.top)

            insets
        }
        configureSystemBarsAppearance()
    }

    /**
     * A new View is created on each call, but it is only added when no child tagged BAR_PROTECTION
     * exists. The strip is therefore inserted once, at index 0, and its height comes from the
     * first inset pass.
     */
    private fun setupStatusBarProtection(statusBarHeight: Int) {
        val topBarProtectionView =
            View(requireContext()).apply {
                setBackgroundColor(requireActivity().getColor(R.color.baseBrand))
                layoutParams =
                    ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        statusBarHeight,
                    )
                tag = "BAR_PROTECTION"
            }
        if (binding.llToolbarProtection.findViewWithTag<View>("BAR_PROTECTION") == null) {
            binding.llToolbarProtection.addView(topBarProtectionView, 0)
        }
    }

    /**
     * Navigation bar icons are always set to the light-background style, while the status bar
     * style follows the brand colour.
     */
    private fun configureSystemBarsAppearance() {
        windowInsetsController.isAppearanceLightStatusBars =
            isColorLight(R.color.baseBrand)
        windowInsetsController.isAppearanceLightNavigationBars =
            true
    }

    /**
     * The colour's perceived luminance is computed with weights 0.299, 0.587 and 0.114, and
     * darkness is one minus that value over 255. For white (255,255,255) darkness is 0, which
     * gives true. For black it is 1, which gives false. For grey 128 it is about 0.498, which
     * still counts as light.
     */
    private fun isColorLight(colorResId: Int): Boolean {
        val color = requireContext().getColor(colorResId)
        val darkness =
            1 -
                (
                    0.299 * Color.red(color) +
                        0.587 * Color.green(color) + 0.114 * Color.blue(color)
                ) / 255
        return darkness < 0.5
    }

    /**
     * Fetching in onResume rather than once refreshes the lists after returning from the scan,
     * auth or review screens.
     */
    override fun onResume() {
        super.onResume()
        viewModel.fetchWalletData()
    }

    private fun initView() {
        binding.toolbarView.setToolbarState(toolbarState)

        with(binding.emptyView) {
            setActionListener {
                // The empty-state action sends a logged-in user to scanning and anyone else to
                // sign-in.
                if (viewModel.isUserLogged) {
                    ScanActivity.start(requireContext())
                } else {
                    AuthActivity.start(requireContext())
                }
            }
        }

        // The review targets scroll horizontally through SpanningLinearLayoutManager with a span
        // count of 4, and each item gets the 8 margin from HorizontalItemDecorator's second
        // argument.
        with(binding.reviewTypesRecycler) {
            layoutManager =
                SpanningLinearLayoutManager(
                    requireContext(),
                    RecyclerView.HORIZONTAL,
                    false,
                    REVIEW_TARGETS_SPAN_COUNT,
                )
            adapter = reviewTargetsAdapter
            addItemDecoration(
                HorizontalItemDecorator(
                    0,
                    AppConstants.MARGIN_8,
                    0,
                    0,
                ),
            )
        }

        with(binding.productsRecycler) {
            adapter = productsAdapter
            addItemDecoration(
                VerticalDecoration(
                    AppConstants.MARGIN_16,
                    AppConstants.MARGIN_24,
                    AppConstants.MARGIN_104,
                    AppConstants.MARGIN_24,
                ),
            )
        }
    }

    private fun observerViewModel() {
        viewModel.products.observe(viewLifecycleOwner) {
            // Exactly one of the empty view and the products list is visible, depending on whether
            // the list is empty. The list is still submitted to the adapter even when it is empty.
            binding.emptyView.isVisible = it.isEmpty()
            binding.productsRecycler.isVisible = !it.isEmpty()
            productsAdapter.submitList(it)
        }

        viewModel.reviewTargets
            .observe(
                viewLifecycleOwner,
            ) {
                reviewTargetsAdapter.submitList(it)
            }
        viewModel.emptyState
            .observe(
                viewLifecycleOwner,
            ) {
                binding.emptyView.state = it
            }

        // Only error content returned by getContentIfNotHandled is shown. The error view's
        // positive button retries by calling fetchWalletData.
        viewModel.error.observe(viewLifecycleOwner) {
            it.getContentIfNotHandled()?.let {
                ErrorViewHandler.handle(
                    binding.errorView,
                    it,
                    onRetry = {
                        viewModel.fetchWalletData()
                    },
                )
            }
        }
    }

    /**
     * This is public because the products adapter receives it as a function reference. The view
     * model supplies the review id stored for this product and review type, and that id is
     * launched together with the product id.
     */
    fun onReviewClick(productId: String, reviewType: ReviewType) {
        showReview.launch(
            ReviewIntentData(
                productId = productId,
                review = viewModel.getProductReview(productId = productId, reviewType = reviewType)

            )
        )
    }

    /**
     * The binding always inflates with attachToRoot false, whatever value the attachToRoot
     * parameter has.
     */
    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean,
    ): FragmentWalletReviewsBinding =
        FragmentWalletReviewsBinding
            .inflate(inflater, container, false)

    /**
     * TAG is the class's simple name. create() returns a new instance with no arguments.
     */
    companion object {
        private const val REVIEW_TARGETS_SPAN_COUNT = 4
        val TAG: String = WalletReviewsFragment::class.java.simpleName

        fun create() = WalletReviewsFragment()
    }
}
