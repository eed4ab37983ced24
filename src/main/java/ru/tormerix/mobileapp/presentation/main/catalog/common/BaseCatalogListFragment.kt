/*
 * Provides a shared catalog list screen for subclasses that supply a paging view model: it
 * inflates one layout, wires a sort spinner, a grid/list toggle and a recycler, and reacts to the
 * view model's LiveData streams. Every loaded page is submitted to both a grid adapter and a
 * linear adapter, and setViewType only swaps which adapter the recycler shows, so switching
 * layouts reuses what both already hold. Per-item changes to favorite, basket and subscription
 * state arrive as one-shot events and are patched into both adapters. initView and
 * observeViewModel are not called in this class, so a subclass has to call them once the binding
 * exists.
 */
package ru.tormerix.mobileapp.presentation.main.catalog.common

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ru.tormerix.mobileapp.R
import ru.tormerix.mobileapp.databinding.FragmentCatalogListBinding
import ru.tormerix.mobileapp.databinding.ViewSortItemBinding
import ru.tormerix.mobileapp.presentation.auth.AuthActivity
import ru.tormerix.mobileapp.presentation.common.AppConstants
import ru.tormerix.mobileapp.presentation.common.ErrorViewHandler
import ru.tormerix.mobileapp.presentation.common.SnackBarUtils
import ru.tormerix.mobileapp.presentation.common.SnackBarUtils.SnackType
import ru.tormerix.mobileapp.presentation.common.VerticalDecoration
import ru.tormerix.mobileapp.presentation.common.decorations.GridVerticalDecoration
import ru.tormerix.mobileapp.presentation.main.MainActivityViewModel
import ru.tormerix.mobileapp.presentation.main.MainTabs
import ru.tormerix.mobileapp.presentation.main.ToolbarListener
import ru.tormerix.mobileapp.presentation.main.catalog.common.adapter.CatalogAdapter
import ru.tormerix.mobileapp.presentation.main.catalog.common.adapter.SortDropDownAdapter
import ru.tormerix.mobileapp.presentation.main.catalog.common.model.BaseCatalogError
import ru.tormerix.mobileapp.presentation.main.catalog.common.model.CatalogItemUi
import ru.tormerix.mobileapp.presentation.main.catalog.common.model.CatalogViewType
import ru.tormerix.mobileapp.presentation.utils.FragmentListenerUtils

/**
 * VM drives the screen and T is the PagingSource, keyed by Int, that produces its CatalogItemUi
 * pages.
 */
abstract class BaseCatalogListFragment<VM : BaseCatalogListViewModel<T>, T : PagingSource<Int, CatalogItemUi>> :
    Fragment(),
    CatalogAdapter.CatalogItemListener {

    /**
     * Stays null when FragmentListenerUtils finds no ToolbarListener during onAttach.
     */
    protected var toolbarListener: ToolbarListener? = null

    /**
     * The lazy sortAdapter reads sortOrders and currentSortType from this on first access, so the
     * subclass must have it ready before initView runs.
     */
    protected abstract val viewModel: VM

    /**
     * Assigned in onCreateView; any earlier access throws because the property is lateinit.
     */
    protected lateinit var binding: FragmentCatalogListBinding

    companion object {
        /**
         * Column count for the GridLayoutManager built in setViewType.
         */
        private const val NUMBER_OF_COLUMN = 2
    }

    /**
     * Shared with the host activity so this screen can switch the bottom navigation tab.
     */
    private val mainActivityViewModel: MainActivityViewModel by activityViewModels()

    /**
     * Both adapters are created on first access with this fragment as the item listener, and they
     * always receive the same PagingData and the same item updates.
     */
    protected val gridAdapter by lazy {
        CatalogAdapter(
            adapterType = CatalogViewType.CatalogGrid,
            catalogItemListener = this,
            catalogListListener = FragmentListenerUtils.getFragmentListener(
                this,
                CatalogAdapter.CatalogListListener::class.java,
            ),
        )
    }
    protected val linearAdapter by lazy {
        CatalogAdapter(
            adapterType = CatalogViewType.CatalogLinear,
            catalogItemListener = this,
            catalogListListener = FragmentListenerUtils.getFragmentListener(
                this,
                CatalogAdapter.CatalogListListener::class.java,
            ),
        )
    }
    /**
     * Each decoration is a single lazy instance, so removeItemDecoration in setViewType gets the
     * exact object that was added earlier.
     */
    protected val gridDecoration by lazy {
        GridVerticalDecoration(
            horizontalMargin = AppConstants.MARGIN_16,
            firstVerticalMargin = AppConstants.MARGIN_16,
            verticalMargin = AppConstants.MARGIN_12,
            lastVerticalMargin = AppConstants.MARGIN_12,
        )
    }
    protected val linearDecoration by lazy {
        VerticalDecoration(
            spacing = AppConstants.MARGIN_16,
            topMargin = AppConstants.MARGIN_16,
            verticalSpacing = AppConstants.MARGIN_12,
            bottomMargin = AppConstants.MARGIN_16,
        )
    }
    /**
     * Built with requireContext(), so it must not be touched before the fragment is attached;
     * currentSortType seeds the initial selectedSort.
     */
    protected val sortAdapter by lazy {
        SortDropDownAdapter(
            requireContext(),
            R.layout.view_selected_sort_item,
            viewModel.sortOrders,
            viewModel.currentSortType,
        )
    }



    /**
     * Resolves the optional toolbar listener as soon as a context is available.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        toolbarListener = FragmentListenerUtils.getFragmentListenerOrNull(
            this,
            ToolbarListener::class.java,
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToParent is false because the fragment system adds the returned root itself.
        binding = FragmentCatalogListBinding.inflate(inflater, container, false)
        return binding.root
    }

    protected open fun initView() {
        binding.spinnerSortBy.apply {
            adapter = sortAdapter
            onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long,
                ) {
                    view?.let {
                        val binding = ViewSortItemBinding.inflate(
                            layoutInflater,
                            parent as ViewGroup?,
                            false,
                        )
                        binding.imgSortBy.visibility = View.VISIBLE
                    }
                    // The position indexes sortOrders directly, so the spinner adapter and
                    // sortOrders must list the sorts in the same order.
                    val selectedItem = viewModel.sortOrders[position]
                    // Example: selectedSort is A and the user picks B: both adapters are emptied,
                    // the view model gets B, and selectedSort becomes B; a later callback for B,
                    // such as one caused by setSelection from the currentSort observer, changes
                    // nothing.
                    if (sortAdapter.selectedSort != selectedItem) {
                        // Emptying both adapters first means rows from the old sort order are not
                        // shown while the new order loads.
                        linearAdapter.submitData(lifecycle, PagingData.empty())
                        gridAdapter.submitData(lifecycle, PagingData.empty())
                        viewModel.onChangeSortType(selectedItem)
                        sortAdapter.selectedSort = selectedItem
                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                    // nothing
                }
            }
        }
        binding.recyclerCatalog.apply {
            addOnScrollListener(
                object : RecyclerView.OnScrollListener() {
                    override fun onScrollStateChanged(
                        recyclerView: RecyclerView,
                        newState: Int,
                    ) {
                        super.onScrollStateChanged(recyclerView, newState)
                        // Retry failed page loading once the end of the list is reached
                        if (!recyclerView.canScrollVertically(1)
                            && viewModel.isLoadingPageError
                        ) {
                            // The flag is cleared before retrying so further idle events at the
                            // bottom do nothing until the view model reports another page error;
                            // both adapters retry because both collect the same data.
                            viewModel.isLoadingPageError = false
                            linearAdapter.retry()
                            gridAdapter.retry()
                        }
                    }
                },
            )
            itemAnimator = null
            stateListAnimator
            setHasFixedSize(true)
        }
        // The toggles only notify the view model; the visible change comes back through the
        // viewType observer and setViewType.
        binding.imgGridOrder.setOnClickListener {
            viewModel.onChangeViewType(CatalogViewType.CatalogGrid)
        }
        binding.imgLinearOrder.setOnClickListener {
            viewModel.onChangeViewType(CatalogViewType.CatalogLinear)
        }
    }

    protected open fun observeViewModel() {
        // The same PagingData goes to both adapters with the fragment lifecycle, so whichever
        // adapter is shown later already has the pages.
        viewModel.catalog.observe(viewLifecycleOwner) {
            gridAdapter.submitData(lifecycle, it)
            linearAdapter.submitData(lifecycle, it)
        }
        viewModel.error.observe(viewLifecycleOwner) {
            // contentIfNotHandled hands each error out once, so an observer that subscribes again
            // does not repeat the message.
            it.contentIfNotHandled?.let { error ->
                handleError(error)
            }
        }
        viewModel.viewType.observe(viewLifecycleOwner) {
            setViewType(it)
        }
        // A favorite change is written into both adapters before the snackbar appears, so the row
        // already shows the new state.
        viewModel.catalogFavorite.observe(viewLifecycleOwner) {
            it.contentIfNotHandled?.let { catalogItemUi ->
                gridAdapter.updateItem(catalogItemUi)
                linearAdapter.updateItem(catalogItemUi)
                // Adding shows a success message; removing shows a failure-style message whose
                // action passes the same item back to setFavorite.
                if (catalogItemUi.isFavorite) {
                    SnackBarUtils.showSnackMessage(
                        requireActivity(),
                        getString(R.string.catalog_add_to_favorite),
                        snackType = SnackType.SUCCESS,
                    )
                } else {
                    SnackBarUtils.showSnackMessage(
                        requireActivity(),
                        getString(R.string.catalog_remove_from_favorite),
                        snackType = SnackType.FAILURE,
                        actionText = getString(R.string.common_return),
                    ) {
                        viewModel.setFavorite(catalogItemUi)
                    }
                }
            }
        }
        viewModel.catalogBasket.observe(viewLifecycleOwner) {
            it.contentIfNotHandled?.let { catalogItemUi ->
                gridAdapter.updateItem(catalogItemUi)
                linearAdapter.updateItem(catalogItemUi)
            }
        }
        viewModel.catalogSubscribe.observe(viewLifecycleOwner) {
            it.contentIfNotHandled?.let { catalogItemUi ->
                gridAdapter.updateItem(catalogItemUi)
                linearAdapter.updateItem(catalogItemUi)
                if (catalogItemUi.isSubscribed) {}
            }
        }
        // Moves the spinner to the view model's sort and then reloads the list.
        viewModel.currentSort.observe(viewLifecycleOwner) {
            binding.spinnerSortBy.setSelection(viewModel.sortOrders.indexOf(it))
            viewModel.onRefreshList()
        }
    }

    /**
     * Favorite and basket errors offer a sign-in action that opens AuthActivity, a first-load
     * error fills the full error layout with a retry that refreshes the list, and a page error
     * only shows a snackbar.
     */
    protected open fun handleError(error: BaseCatalogError) {
        when (error) {
            is BaseCatalogError.FavoriteError -> {
                SnackBarUtils.showSnackMessage(
                    requireActivity(),
                    getString(R.string.common_change_favorite_error),
                    snackType = SnackType.FAILURE,
                    actionText = getString(R.string.common_sign_in),
                ) {
                    AuthActivity.start(requireContext())
                }
            }

            is BaseCatalogError.FirstLoadingError -> {
                ErrorViewHandler.handle(
                    errorView = binding.layoutError,
                    error = error.error,
                    onRetry = { viewModel.onRefreshList() },
                )
            }

            is BaseCatalogError.PageLoadingError -> {
                SnackBarUtils.handleError(error.error, requireActivity())
            }

            is BaseCatalogError.AddBasketError -> {
                SnackBarUtils.showSnackMessage(
                    requireActivity(),
                    getString(R.string.common_add_to_basket_error),
                    snackType = SnackType.FAILURE,
                    actionText = getString(R.string.common_sign_in),
                ) {
                    AuthActivity.start(requireContext())
                }
            }

            is BaseCatalogError.SubscribeError -> {
                SnackBarUtils.showSnackMessage(
                    requireActivity(),
                    getString(R.string.common_subscribe_error),
                    snackType = SnackType.FAILURE,
                )
            }
        }
    }

    /**
     * Switches the toggle highlight, layout manager, adapter and decoration together; for example,
     * going from grid to linear removes gridDecoration before adding linearDecoration, so one
     * spacing set is active at a time.
     */
    private fun setViewType(viewType: CatalogViewType) = with(binding) {
        when (viewType) {
            CatalogViewType.CatalogGrid -> {
                imgGridOrder.isSelected = true
                imgGridOrder.setColorFilter(requireContext().getColor(R.color.baseBrand))
                imgLinearOrder.isSelected = false
                imgLinearOrder.setColorFilter(requireContext().getColor(R.color.shade60))
                recyclerCatalog.layoutManager =
                    GridLayoutManager(requireContext(), NUMBER_OF_COLUMN)
                recyclerCatalog.adapter = gridAdapter
                recyclerCatalog.removeItemDecoration(linearDecoration)
                recyclerCatalog.addItemDecoration(gridDecoration)
            }

            CatalogViewType.CatalogLinear -> {
                imgGridOrder.isSelected = false
                imgGridOrder.setColorFilter(requireContext().getColor(R.color.shade60))
                imgLinearOrder.isSelected = true
                imgLinearOrder.setColorFilter(requireContext().getColor(R.color.baseBrand))
                recyclerCatalog.layoutManager =
                    LinearLayoutManager(
                        requireContext(),
                        RecyclerView.VERTICAL,
                        false,
                    )
                recyclerCatalog.adapter = linearAdapter
                recyclerCatalog.removeItemDecoration(gridDecoration)
                recyclerCatalog.addItemDecoration(linearDecoration)
            }

            else -> Unit
        }
    }

    override fun onFavoriteClicked(catalog: CatalogItemUi) {
        viewModel.setFavorite(catalog)
    }

    override fun onBasketClicked(catalog: CatalogItemUi) {
        // A null availableQuantity skips the stock check; with availableQuantity 3, a cartQuantity
        // of 3 shows the error and a cartQuantity of 2 goes to addToBasket.
        if (catalog.availableQuantity?.let { catalog.cartQuantity >= it } == true) {
            SnackBarUtils.showSnackMessage(
                requireActivity(),
                "Невозможно добавить больше товаров.",
                snackType = SnackType.ERROR,
            )
        } else {
            viewModel.addToBasket(catalog)
        }
    }

    override fun goToBasketClicked(catalog: CatalogItemUi) {
        // Switching to the basket tab goes through the activity-scoped view model rather than a
        // navigation call from this fragment.
        mainActivityViewModel.onNavBarChanged(MainTabs.getByMenuItemId(MainTabs.BASKET.menuItemId))
    }
}
