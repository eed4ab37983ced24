/*
 * Shows a paged catalog list for one category and switches the host toolbar between a catalog
 * title mode and a search mode, following the view model's search flag. The category id and the
 * start-in-search flag travel from newInstance through the arguments bundle into the view model's
 * parameters. The catalogToolbarState field is shared state: the category name observer updates
 * it, and each switch back to catalog mode reuses it. Basket, decrease and subscription clicks go
 * to the view model, and basket adds are checked against stock first.
 */
package ru.tormerix.mobileapp.presentation.main.catalog.list

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.paging.PagingSource
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ru.tormerix.mobileapp.R
import ru.tormerix.mobileapp.databinding.FragmentCatalogListBinding
import ru.tormerix.mobileapp.presentation.common.SnackBarUtils
import ru.tormerix.mobileapp.presentation.common.views.ToolbarView
import ru.tormerix.mobileapp.presentation.main.catalog.ParentFragmentListener
import ru.tormerix.mobileapp.presentation.main.catalog.common.BaseCatalogListFragment
import ru.tormerix.mobileapp.presentation.main.catalog.common.model.CatalogItemUi
import ru.tormerix.mobileapp.presentation.utils.FragmentListenerUtils
import ru.tormerix.mobileapp.presentation.utils.KeyboardUtils
import ru.tormerix.mobileapp.presentation.views.EmptyListView

class CatalogListFragment : BaseCatalogListFragment<CatalogListViewModel, PagingSource<Int, CatalogItemUi>>() {

    /**
     * Looked up once, on first use. Every call site uses ?., so without a parent listener the back
     * clicks do nothing.
     */
    private val catalogListener: ParentFragmentListener? by lazy {
        FragmentListenerUtils.getFragmentListenerOrNull(this, ParentFragmentListener::class.java)
    }
    /**
     * Parameter order is category id, then start-in-search flag. Both come from the bundle written
     * by newInstance, so without that bundle both are null.
     */
    override val viewModel: CatalogListViewModel by viewModel {
        parametersOf(
            arguments?.get(KEY_CATEGORY_ID),
            arguments?.get(KEY_SHOULD_START_WITH_SEARCH_OPEN),
        )
    }
    /**
     * This is a var because the category name observer replaces it with a copy that carries the
     * name. Until that happens the title is empty.
     */
    private var catalogToolbarState = ToolbarView.ToolbarState.Catalog(
        onBackClicked = {
            KeyboardUtils.hideKeyboard(requireActivity())
            catalogListener?.onBackPressed()
        },
        onSearchClicked = { viewModel.onSearchActivated() },
        categoryName = ""
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Binds the layout under layoutRoot so its XML can read viewModel. Using the view's
        // lifecycle owner stops the LiveData bindings when the view is destroyed.
        val listBinding = DataBindingUtil.bind<FragmentCatalogListBinding>(binding.layoutRoot)
        listBinding?.setViewModel(viewModel)
        listBinding?.setLifecycleOwner(viewLifecycleOwner)

        initView()
        observeViewModel()
    }

    /**
     * The toolbar belongs to the host, and another screen may have changed it, so it is set again
     * on each resume. The list is also refreshed on each resume.
     */
    override fun onResume() {
        super.onResume()
        when {
            viewModel.isSearchActive -> setToolbarSearchState()
            else -> setToolbarCatalogState()
        }
        viewModel.onRefreshList()
    }

    override fun initView() {
        super.initView()
        // Sorting is not offered for the "new" and "popular" selections
        binding.spinnerSortBy.visibility =
            if (viewModel.categoryId != "new" && viewModel.categoryId != "popular")
                View.VISIBLE
            else
                View.GONE
    }

    override fun observeViewModel() {
        super.observeViewModel()

        // This one flag controls the found-count visibility, the toolbar mode and the empty-list
        // state.
        viewModel.isSearchActiveLiveData.observe(viewLifecycleOwner) { isActive ->
            binding.textFindCount.visibility =
                if (isActive) View.VISIBLE else View.GONE

            when {
                isActive -> {
                    setToolbarSearchState()
                    binding.emptyLayout.state = EmptyListView.EmptyListViewState.CATALOG_SEARCH
                }
                else -> {
                    setToolbarCatalogState()
                    binding.emptyLayout.state = EmptyListView.EmptyListViewState.CATALOG_LIST
                }
            }
        }

        // The name is stored even while search is active, so leaving search later shows the
        // correct title.
        viewModel.categoryName.observe(viewLifecycleOwner) { categoryName ->
            catalogToolbarState = catalogToolbarState.copy(categoryName = categoryName)
            if (!viewModel.isSearchActive)
                setToolbarCatalogState()
        }

        // The count is passed twice: once to pick the plural form and once as the format argument.
        // For example, 3 selects the "few" form and prints 3.
        viewModel.totalCountLiveData.observe(viewLifecycleOwner) { count ->
            binding.textFindCount.text = resources.getQuantityString(
                R.plurals.catalog_find_products,
                count ?: 0,
                count
            )
        }
    }

    override fun onBasketClicked(catalog: CatalogItemUi) {
        val availableQuantity = catalog.availableQuantity
        // A null availableQuantity means no limit. With 5 in the cart and 5 available, the add is
        // blocked and an error snackbar is shown.
        if (availableQuantity != null && catalog.cartQuantity >= availableQuantity) {
            SnackBarUtils.showSnackMessage(
                requireActivity(),
                msg = "Невозможно добавить больше товаров.",
                snackType = SnackBarUtils.SnackType.ERROR
            )
            return
        }
        viewModel.addToBasket(catalog)
    }

    override fun onDecreaseClicked(catalog: CatalogItemUi) {
        viewModel.removeFromBasket(catalog)
    }

    override fun onSubscribeClicked(item: CatalogItemUi) {
        viewModel.toggleSubscription(item)
    }

    private fun setToolbarCatalogState() {
        toolbarListener?.setToolbarState(catalogToolbarState)
    }
    /**
     * The search state is rebuilt on each call with the current searchString, so the typed text
     * reappears after resume.
     */
    private fun setToolbarSearchState() {
        toolbarListener?.setToolbarState(
            ToolbarView.ToolbarState.CatalogSearch(
                searchString = viewModel.searchString,
                onBackClicked = {
                    KeyboardUtils.hideKeyboard(requireActivity())
                    when {
                        // When the screen was opened directly in search, back leaves the screen
                        // instead of returning to the catalog mode.
                        viewModel.shouldStartWithSearch -> catalogListener?.onBackPressed()
                        else -> viewModel.onSearchDeactivated()
                    }
                },
                onTextChanged = { text -> viewModel.onSearchTextChanged(text) }
            )
        )
    }

    companion object {
        private const val KEY_CATEGORY_ID = "KEY_CATEGORY_ID"
        private const val KEY_SHOULD_START_WITH_SEARCH_OPEN = "KEY_SHOULD_START_WITH_SEARCH_OPEN"
        val TAG: String = CatalogListFragment::class.java.simpleName

        fun newInstance(
            categoryId: String?,
            shouldStartWithSearchOpen: Boolean
        ) = CatalogListFragment().apply {
            // These keys must match the ones read by the viewModel delegate.
            arguments = bundleOf(
                KEY_CATEGORY_ID to categoryId,
                KEY_SHOULD_START_WITH_SEARCH_OPEN to shouldStartWithSearchOpen
            )
        }
    }
}
