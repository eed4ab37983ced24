/*
 * Shows one catalog response as a full-screen dialog whose list stacks a header, content items and
 * a footer, each fed by its own LiveData from a view model. newInstance stores the response in the
 * arguments, and the view model receives it when it is first created. onViewCreated sets up the
 * list and its observers, then draws a brand-colored strip behind the status bar and picks the
 * status and navigation bar icon colors. Shop links tapped in the header open in a browser.
 */
package ru.tormerix.mobileapp.presentation.main.catalog.details.responses.details

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ru.tormerix.domain.catalog.responses.model.CatalogResponse
import ru.tormerix.mobileapp.R
import ru.tormerix.mobileapp.databinding.FragmentCatalogResponseDetailsBinding
import ru.tormerix.mobileapp.presentation.common.AppConstants
import ru.tormerix.mobileapp.presentation.common.FullScreenDialogFragment
import ru.tormerix.mobileapp.presentation.common.VerticalDecoration
import ru.tormerix.mobileapp.presentation.common.views.ToolbarView
import ru.tormerix.mobileapp.presentation.main.catalog.details.responses.details.adapter.ResponseContentAdapter
import ru.tormerix.mobileapp.presentation.main.catalog.details.responses.details.adapter.ResponseFooterAdapter
import ru.tormerix.mobileapp.presentation.main.catalog.details.responses.details.adapter.ResponseHeaderAdapter
import ru.tormerix.mobileapp.presentation.utils.IntentUtils

class CatalogResponseDetailsFragment :
    FullScreenDialogFragment<FragmentCatalogResponseDetailsBinding>(
        layoutId = R.layout.fragment_catalog_response_details
    ),
    ResponseHeaderAdapter.Listener {

    /**
     * Lazy, so the controller is built on first use, after the binding exists.
     */
    private val windowInsetsController by lazy {
        WindowInsetsControllerCompat(requireActivity().window, binding.rootLayout)
    }

    private val viewModel by viewModel<CatalogResponseDetailsViewModel> {
        // Passes the response stored by newInstance as the view model's parameter; it is null if
        // the arguments were never set.
        parametersOf(arguments?.get(KEY_RESPONSE))
    }

    /**
     * The fragment itself is the listener, so header shop taps arrive at onShopClick.
     */
    private val responseHeaderAdapter = ResponseHeaderAdapter(listener = this)

    private val responseContentAdapter = ResponseContentAdapter()

    private val responseFooterAdapter = ResponseFooterAdapter()

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean,
    ): FragmentCatalogResponseDetailsBinding = FragmentCatalogResponseDetailsBinding

        .inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initView()
        observeViewModel()
        setupEdgeToEdgeUI()
    }

    private fun initView(): RecyclerView = with(binding) {
        toolbarView.setToolbarState(ToolbarView.ToolbarState.Close { dismiss() })

        // ConcatAdapter shows the adapters' items in the order given: header rows first, then
        // content, then the footer last.
        responseRecycler.adapter = ConcatAdapter(
            responseHeaderAdapter,
            responseContentAdapter,
            responseFooterAdapter
        )

        responseRecycler.addItemDecoration(
            VerticalDecoration(
                spacing = AppConstants.MARGIN_16,
                topMargin = AppConstants.MARGIN_16,
                verticalSpacing = AppConstants.MARGIN_24,
                bottomMargin = AppConstants.MARGIN_40
            )
        )
        responseRecycler
    }

    private fun observeViewModel() = with(viewModel){
        val owner = this@CatalogResponseDetailsFragment

        // The !! throws if the header or footer LiveData ever emits null; content lists go to
        // submitList as they are.
        responseHeaderLiveData.observe(owner) { responseHeaderAdapter.setData(it!!) }

        responseContentLiveData.observe(owner) { responseContentAdapter.submitList(it) }

        responseFooterLiveData.observe(owner) { responseFooterAdapter.setData(it!!) }
    }

    private fun setupEdgeToEdgeUI() {
        // The listener runs on every inset dispatch and returns the insets unconsumed, so child
        // views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.rootLayout) { _, insets ->
            val statusBarInsets = insets.getInsets(WindowInsetsCompat.Type.statusBars())
            setupStatusBarProtection(statusBarInsets.top)
            insets
        }

        configureSystemBarsAppearance()
    }

    private fun setupStatusBarProtection(statusBarHeight: Int) {
        val statusBarProtection = View(requireContext()).apply {
            setBackgroundColor(requireActivity().getColor(R.color.baseBrand))
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                statusBarHeight
            )
            tag = "BAR_PROTECTION"
        }

        // The tag check keeps a single strip although insets can be applied many times, so the
        // strip keeps the height from the first call. Index 0 puts it behind the other children.
        if (binding.rootLayout.findViewWithTag<View>("BAR_PROTECTION") == null) {
            binding.rootLayout.addView(statusBarProtection, 0)
        }
    }

    private fun configureSystemBarsAppearance() {
        // A light appearance gives dark icons, used only when the brand color is light; navigation
        // bar icons are always set dark.
        windowInsetsController.isAppearanceLightStatusBars =
            isColorLight(R.color.baseBrand)
        windowInsetsController.isAppearanceLightNavigationBars = true
    }

    private fun isColorLight(@ColorRes colorRes: Int): Boolean {
        // Darkness is one minus the weighted luminance (0.299 red, 0.587 green, 0.114 blue) scaled
        // to 0–1. White gives 0, so it counts as light; pure red gives 1 − 0.299 = 0.701, so it
        // counts as dark.
        val darkness = 1 - (0.299 * Color.red(requireContext().getColor(colorRes))
                + 0.587 * Color.green(requireContext().getColor(colorRes))
                + 0.114 * Color.blue(requireContext().getColor(colorRes))) / 255
        return darkness < 0.5
    }

    companion object {
        val TAG: String = CatalogResponseDetailsFragment::class.java.simpleName

        private const val KEY_RESPONSE = "KEY_RESPONSE"

        /**
         * The response goes into the arguments bundle, which the fragment keeps when it is
         * recreated, and the view model reads it back from there.
         */
        fun newInstance(response: CatalogResponse) = CatalogResponseDetailsFragment()
            .apply { arguments = bundleOf(KEY_RESPONSE to response) }
    }

    /**
     * Opens the shop link from a header item in an external browser.
     */
    override fun onShopClick(shopUrl: String) {
        IntentUtils.launchBrowserIntent(requireContext(), shopUrl)
    }

}
