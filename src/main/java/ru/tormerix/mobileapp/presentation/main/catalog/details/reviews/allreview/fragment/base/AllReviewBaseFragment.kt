/*
 * Shows a full-screen dialog that lists every review of one type for a product in a paged grid,
 * with the subclass supplying the view model, adapter, span count and cell width. On view creation
 * it builds the title and grid, subscribes to the view model's content state and one-shot events,
 * and then draws a colored strip behind the status bar and sets the bar icon contrast. Item clicks
 * open the review's URL in a browser. Every step in onViewCreated calls the abstract providers
 * directly, so they must be ready by then.
 */
package ru.tormerix.mobileapp.presentation.main.catalog.details.reviews.allreview.fragment.base

import android.graphics.Color
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.GridLayoutManager
import ru.tormerix.domain.catalog.reviews.allreviewfortype.model.AllReviewItem
import ru.tormerix.domain.products.models.ReviewType
import ru.tormerix.mobileapp.R
import ru.tormerix.mobileapp.databinding.FragmentAllReviewBinding
import ru.tormerix.mobileapp.presentation.common.ErrorViewHandler
import ru.tormerix.mobileapp.presentation.common.FullScreenDialogFragment
import ru.tormerix.mobileapp.presentation.common.GridLayoutManagerUtils
import ru.tormerix.mobileapp.presentation.common.SnackBarUtils
import ru.tormerix.mobileapp.presentation.common.decorations.GridFixedWidthItemDecoration
import ru.tormerix.mobileapp.presentation.common.extentions.getImgResIdForReview
import ru.tormerix.mobileapp.presentation.main.catalog.details.reviews.allreview.model.AllReviewEvent
import ru.tormerix.mobileapp.presentation.main.catalog.details.reviews.allreview.paging.PagingLoadStateAdapter
import ru.tormerix.mobileapp.presentation.main.catalog.details.reviews.utils.ReviewTitleUtils
import ru.tormerix.mobileapp.presentation.utils.IntentUtils

abstract class AllReviewBaseFragment<T : AllReviewItem> :
    FullScreenDialogFragment<FragmentAllReviewBinding>(R.layout.fragment_all_review) {

    /**
     * Lazy so the activity window and binding are read only after the view exists; first use is in
     * configureSystemBarsAppearance during onViewCreated.
     */
    private val windowInsetsController by lazy {
        WindowInsetsControllerCompat(requireActivity().window, binding.rootLayout)
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attach: Boolean
    ): FragmentAllReviewBinding {
        return FragmentAllReviewBinding.inflate(inflater, container, false)
    }

    protected abstract val viewModel: AllReviewBaseViewModel<T>

    protected abstract fun provideReviewType(): ReviewType

    protected abstract fun provideSpanCount(): Int

    protected abstract fun provideAdapter(): PagingDataAdapter<T, *>

    protected abstract fun provideCellViewWidthPx(): Int

    protected abstract fun childObserveViewModel()

    /**
     * These three arguments must be in the bundle under the companion keys, or the cast throws on
     * first access; reviewCount is first read in initViews.
     */
    protected val reviewCount by lazy { arguments?.getSerializable(EXTRA_REVIEW_COUNT) as Int }
    protected val productId by lazy { arguments?.getSerializable(EXTRA_PRODUCT_ID) as String }

    protected val categoryId by lazy { arguments?.getSerializable(EXTRA_CATEGORY_ID) as String }

    /**
     * Title and grid are set up before any observer is registered, so observers that touch the
     * binding find it configured.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()

        observeViewModel()

        setupEdgeToEdgeUI()
    }

    private fun observeViewModel() {
        viewModel.contentStateLiveData.observe(viewLifecycleOwner) {
            binding.contentStateView.currentState = it
        }
        viewModel.eventLiveData.observe(viewLifecycleOwner) {
            it.contentIfNotHandled?.let(::handleEvent)
        }

        childObserveViewModel()
    }

    /**
     * A failed page load only shows a snackbar, while a failed first load goes to the full error
     * view, whose retry action calls firstLoad to build a new pager from scratch.
     */
    private fun handleEvent(event: AllReviewEvent) {
        when (event) {
            AllReviewEvent.ShowLoadingError -> {
                SnackBarUtils.showSnackMessage(requireActivity(), getString(R.string.error_server_title))
            }

            is AllReviewEvent.ShowFirstLoadError -> {
                ErrorViewHandler.handle(binding.errorView, event.throwable) { viewModel.firstLoad() }
            }
        }
    }

    private fun initViews() {
        initTitle(provideReviewType(), reviewCount)
        initRecycler()
    }

    private fun initRecycler() = with(binding.reviewsRecycler) {
        val spanCount = provideSpanCount()
        // The recycler must already have a GridLayoutManager, or this cast throws.
        val gridLayoutManager = layoutManager as GridLayoutManager

        gridLayoutManager.spanCount = spanCount

        val baseAdapter = provideAdapter()
        val loadStateAdapter = PagingLoadStateAdapter(R.layout.item_paging_load_state)

        // Receives the same spanCount that is set on the manager, so both must change together.
        GridLayoutManagerUtils.setLoadingCellInTheMiddle(
            manager = gridLayoutManager,
            mainAdapter = baseAdapter,
            footerAdapter = loadStateAdapter,
            dataSpanCount = spanCount
        )

        // withLoadStateFooter returns a ConcatAdapter that shows the load-state row after the
        // reviews and forwards the base adapter's load states to it. This combined adapter, not
        // baseAdapter, is what must be set on the recycler.
        val menuPlusEmptyAdapter = baseAdapter.withLoadStateFooter(loadStateAdapter)
        adapter = menuPlusEmptyAdapter
        // Uses the same span count and the subclass's fixed cell width, so the spacing matches the
        // grid.
        addItemDecoration(
            GridFixedWidthItemDecoration(
                spanCount = spanCount,
                cellViewWidthPx = provideCellViewWidthPx(),
            )
        )
    }

    private fun initTitle(revType: ReviewType, revCount: Int) {
        binding.apply {
            closeImage.setOnClickListener {
                dismiss()
            }

            // Lets clickable spans in the title text respond to taps.
            titleText.movementMethod = LinkMovementMethod()
            titleText.text = ReviewTitleUtils.getTitleForReview(revType, requireContext())

            // No icon is set when the review type has no image resource.
            revType.getImgResIdForReview()?.let { resId ->
                titleText.setCompoundDrawablesWithIntrinsicBounds(
                    ContextCompat.getDrawable(requireContext(), resId), null, null, null
                )
            }

            // The plural form is chosen by revCount and the same number is formatted into the
            // string, so a count of 1 and a count of 5 can pick different forms.
            showAllText.text = requireContext().resources.getQuantityString(
                R.plurals.reviews_show_all_template, revCount, revCount
            )
        }
    }

    /**
     * Reads only reviewUrl, so it works for any AllReviewItem subtype.
     */
    fun onItemClick(item: AllReviewItem) {
        IntentUtils.launchBrowserIntent(requireContext(), item.reviewUrl)
    }

    // -------------  EdgeToEdge -------------

    private fun setupEdgeToEdgeUI() {
        // The listener returns the insets unchanged, so rootLayout gets no padding and stays
        // edge-to-edge. It runs on every inset dispatch, which is why setupStatusBarProtection
        // checks for an existing strip.
        ViewCompat.setOnApplyWindowInsetsListener(binding.rootLayout) { view, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            val statusBars = insets.getInsets(WindowInsetsCompat.Type.statusBars())

            // Устанавливаем защиту для status bar отдельно от основной разметки
            setupStatusBarProtection(statusBars.top)

            // Не трогаем основной rootLayout - он получает edge-to-edge
            insets
        }

        configureSystemBarsAppearance()
    }

    /**
     * A new view is built on every call, but it is added only when no view with the tag exists.
     * Repeated dispatches therefore keep a single strip, sized by the first call's
     * statusBarHeight.
     */
    private fun setupStatusBarProtection(statusBarHeight: Int) {
        // Создаем view только для status bar области
        val statusBarView = View(requireContext()).apply {
            setBackgroundColor(requireActivity().getColor(R.color.baseBrand))
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                statusBarHeight
            )
            tag = "BAR_PROTECTION"
        }

        // Добавляем защиту поверх основного контента, только если её ещё нет
        if (binding.rootLayout.findViewWithTag<View>("BAR_PROTECTION") == null) {
            binding.rootLayout.addView(statusBarView, 0)
        }
    }

    private fun configureSystemBarsAppearance() {
        // Dark status bar icons are requested only when the brand color is light, so the icons
        // stay readable on the strip.
        windowInsetsController.isAppearanceLightStatusBars = isColorLight(R.color.baseBrand)
        windowInsetsController.isAppearanceLightNavigationBars = true
    }

    /**
     * Weights the channels 0.299/0.587/0.114. White (255,255,255) gives darkness 0 and returns
     * true, and black gives 1 and returns false. A gray of 128 gives 1 − 128/255 ≈ 0.498, just
     * under 0.5, so it counts as light.
     */
    private fun isColorLight(@ColorRes color: Int): Boolean {
        val context = requireContext()
        val colorValue = context.getColor(color)
        val darkness = 1 - (0.299 * Color.red(colorValue) + 0.587 * Color.green(colorValue) + 0.114 * Color.blue(colorValue)) / 255
        return darkness < 0.5
    }

    /**
     * Argument keys that the three lazy properties read; callers must use these exact keys when
     * filling the bundle.
     */
    companion object {
        const val EXTRA_PRODUCT_ID = "EXTRA_PRODUCT_ID"
        const val EXTRA_CATEGORY_ID = "EXTRA_CATEGORY_ID"
        const val EXTRA_REVIEW_COUNT = "EXTRA_REVIEW_COUNT"
    }
}
