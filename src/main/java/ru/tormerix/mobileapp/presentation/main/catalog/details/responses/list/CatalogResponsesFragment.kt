/*
 * Shows a product's customer responses as a scrolling list: a summary rating item sits above a
 * paged list of responses, and both are fed from the view model's LiveData. The view model is
 * built with the category and product ids that newInstance puts in the arguments. Errors arrive as
 * events. A failed first load shows an error view whose retry reloads from the start. A failed
 * later page shows a snackbar and sets a flag, and the scroll listener reads that flag to retry
 * once the user reaches the bottom.
 */
package ru.tormerix.mobileapp.presentation.main.catalog.details.responses.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ru.tormerix.domain.catalog.responses.model.CatalogResponse
import ru.tormerix.mobileapp.databinding.FragmentCatalogDetailsResponsesBinding
import ru.tormerix.mobileapp.presentation.common.AppConstants
import ru.tormerix.mobileapp.presentation.common.ErrorViewHandler
import ru.tormerix.mobileapp.presentation.common.SnackBarUtils
import ru.tormerix.mobileapp.presentation.common.VerticalDecoration
import ru.tormerix.mobileapp.presentation.common.fragments.BaseFragment
import ru.tormerix.mobileapp.presentation.main.catalog.details.responses.details.CatalogResponseDetailsFragment
import ru.tormerix.mobileapp.presentation.main.catalog.details.responses.details.model.CatalogResponseError
import ru.tormerix.mobileapp.presentation.main.catalog.details.responses.list.adapter.CatalogResponseCommonRatingAdapter
import ru.tormerix.mobileapp.presentation.main.catalog.details.responses.list.adapter.CatalogResponsesAdapter
import ru.tormerix.mobileapp.presentation.utils.IntentUtils

class CatalogResponsesFragment : BaseFragment<FragmentCatalogDetailsResponsesBinding>(),
    CatalogResponsesAdapter.Listener {

    /**
     * The parameter lambda runs when the view model is first resolved and passes the category id,
     * then the product id, in that order; if the arguments are absent, both are passed as null.
     */
    private val viewModel: CatalogResponsesViewModel by viewModel {
        parametersOf(
            arguments?.get(KEY_CATEGORY_ID),
            arguments?.get(KEY_PRODUCT_ID)
        )
    }
    /**
     * The fragment is the adapter's listener, so taps on a response or its shop link come back to
     * onResponseClick and onShopClick.
     */
    private val responsesAdapter = CatalogResponsesAdapter(this)
    private val commonRatingAdapter = CatalogResponseCommonRatingAdapter()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binds the already inflated root again to set the view model and lifecycle owner, so
        // layout expressions can observe the view model's LiveData.
        DataBindingUtil.bind<FragmentCatalogDetailsResponsesBinding>(binding.layoutRoot)?.apply {
            this.viewModel = this@CatalogResponsesFragment.viewModel
            this.lifecycleOwner = this@CatalogResponsesFragment
        }
        // The adapters are attached to the list before observation starts delivering data to them.
        initView()
        observeViewModel()
    }

    private fun initView() {
        binding.recyclerResponses.apply {
            // The rating adapter comes first in the ConcatAdapter, so the summary item stays above
            // the responses.
            adapter = ConcatAdapter(commonRatingAdapter, responsesAdapter)

            addItemDecoration(
                VerticalDecoration(
                    topMargin = AppConstants.MARGIN_16,
                    bottomMargin = AppConstants.MARGIN_16,
                    verticalSpacing = AppConstants.MARGIN_12,
                    spacing = AppConstants.MARGIN_16
                )
            )

            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // Retry a failed page load once the list is scrolled to the bottom
                    if (!canScrollVertically(1) && viewModel.isLoadingPageError) {
                        // The flag is cleared before retrying, so further scroll-state changes at
                        // the bottom do not start more retries; a failed retry sets it again in
                        // handleError.
                        viewModel.isLoadingPageError = false
                        responsesAdapter.retry()
                    }
                }
            })
        }
    }

    private fun observeViewModel() {
        viewModel.apply {
            responsesLiveData.observe(viewLifecycleOwner) {
                // Each new PagingData replaces what the adapter shows, and the adapter then drives
                // page loading from it.
                responsesAdapter.submitData(lifecycle, it)
            }

            commonRatingLiveData.observe(viewLifecycleOwner) {
                commonRatingAdapter.setData(it)
            }

            error.observe(viewLifecycleOwner) { event ->
                event.contentIfNotHandled?.let {
                    handleError(it)
                }
            }
        }
    }

    private fun handleError(error: CatalogResponseError) {
        when (error) {
            is CatalogResponseError.FirstLoadingError -> {
                // For a failed first load, the error view's action refreshes the adapter, which
                // restarts paging from the first offset.
                ErrorViewHandler.handle(binding.layoutError, error.error) {
                    responsesAdapter.refresh()
                }
            }
            is CatalogResponseError.PageLoadingError -> {
                // Rows already loaded stay visible; only a snackbar is shown, and the flag lets
                // the scroll listener retry the failed page.
                SnackBarUtils.handleError(error.error, requireActivity())
                viewModel.isLoadingPageError = true
            }
        }
    }

    /**
     * The details are opened as a child dialog with the tapped response.
     */
    override fun onResponseClick(item: CatalogResponse) {
        CatalogResponseDetailsFragment.newInstance(item)
            .show(childFragmentManager, CatalogResponseDetailsFragment.TAG)
    }

    override fun onShopClick(shopUrl: String) {
        IntentUtils.launchBrowserIntent(requireContext(), shopUrl)
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean
    ) = FragmentCatalogDetailsResponsesBinding.inflate(inflater, container, false)

    companion object {
        val TAG: String = CatalogResponsesFragment::class.java.simpleName

        private const val KEY_CATEGORY_ID = "KEY_CATEGORY_ID"
        private const val KEY_PRODUCT_ID = "KEY_PRODUCT_ID"

        // The ids go into the arguments bundle so the view model's parameter lambda can read them.
        fun newInstance(
            categoryId: String,
            productId: String
        ) = CatalogResponsesFragment().apply {
            arguments = bundleOf(
                KEY_CATEGORY_ID to categoryId,
                KEY_PRODUCT_ID to productId
            )
        }
    }
}
