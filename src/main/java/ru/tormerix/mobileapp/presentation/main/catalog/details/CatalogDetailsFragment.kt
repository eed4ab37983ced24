/*
 * Shows one catalog product as tabs over a ViewPager2 whose pages come from CatalogDetailsAdapter,
 * built from the product params passed in the arguments bundle. Koin creates the view model with
 * those same params. The view model holds the loaded product, the favorite state and one-shot
 * error events, which the fragment turns into snackbars or an error view. Tab pages call back
 * through CatalogProductListener: data and favorite actions go to the view model, and navigation
 * goes to the CatalogDetailsListener found among the hosts. Create the fragment with newInstance
 * so the params exist when the view model is first accessed.
 */
package ru.tormerix.mobileapp.presentation.main.catalog.details

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.paging.PagingData
import com.google.android.material.tabs.TabLayoutMediator
import kotlinx.coroutines.flow.Flow
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ru.tormerix.domain.catalog.model.CatalogItemDetails
import ru.tormerix.domain.catalog.model.CatalogProductParams
import ru.tormerix.mobileapp.R
import ru.tormerix.mobileapp.databinding.FragmentCatalogDetailsBinding
import ru.tormerix.mobileapp.presentation.auth.AuthActivity
import ru.tormerix.mobileapp.presentation.common.ErrorViewHandler
import ru.tormerix.mobileapp.presentation.common.SnackBarUtils
import ru.tormerix.mobileapp.presentation.common.SnackBarUtils.SnackType
import ru.tormerix.mobileapp.presentation.common.views.ToolbarView.ToolbarState
import ru.tormerix.mobileapp.presentation.main.ToolbarListener
import ru.tormerix.mobileapp.presentation.main.catalog.ParentFragmentListener
import ru.tormerix.mobileapp.presentation.main.catalog.common.model.CatalogItemUi
import ru.tormerix.mobileapp.presentation.main.catalog.details.CatalogDetailsTabsBinder.Tabs
import ru.tormerix.mobileapp.presentation.utils.FragmentListenerUtils.getFragmentListener
import ru.tormerix.mobileapp.presentation.utils.FragmentListenerUtils.getFragmentListenerOrNull

class CatalogDetailsFragment : Fragment(), CatalogProductListener {

    /**
     * Assigned in onCreateView, so reading it before the view exists throws an
     * uninitialized-property exception.
     */
    lateinit var binding: FragmentCatalogDetailsBinding
    private lateinit var fragmentAdapter: CatalogDetailsAdapter

    /**
     * Set in onAttach and left null when no host provides a ToolbarListener; the safe call in
     * onResume then skips the toolbar update.
     */
    private var toolbarListener: ToolbarListener? = null

    /**
     * Looked up lazily, so the host is resolved at the first navigation callback rather than when
     * the fragment is constructed.
     */
    private val catalogListener: CatalogDetailsListener by lazy {
        getFragmentListener(this, CatalogDetailsListener::class.java)
    }

    /**
     * The params are read from the arguments bundle; without newInstance there is no bundle, so
     * null is passed to the view model's parameters.
     */
    private val viewModel: CatalogDetailsViewModel by viewModel {
        parametersOf(arguments?.get(KEY_PRODUCT_PARAMS))
    }

    /**
     * Tab pages read the product through this LiveData, so all tabs share the one loaded product
     * instead of each loading its own.
     */
    override val catalogItemLiveData: LiveData<CatalogItemDetails>
        get() = viewModel.product

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentCatalogDetailsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Binds the inner layoutRoot view so its data-binding expressions get the view model and a
        // lifecycle owner; the outer binding is still used for direct view access.
        DataBindingUtil.bind<FragmentCatalogDetailsBinding>(binding.layoutRoot)?.run {
            viewModel = this@CatalogDetailsFragment.viewModel
            lifecycleOwner = this@CatalogDetailsFragment
        }

        initAdapter()

        observeViewModel()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        toolbarListener = getFragmentListenerOrNull<ToolbarListener>(this, ToolbarListener::class.java)
    }

    override fun onResume() {
        super.onResume()
        // Set again on every resume, so the back toolbar is restored after another screen changes
        // it; the back press goes to a ParentFragmentListener and does nothing if none is found.
        toolbarListener?.setToolbarState(ToolbarState.Back {
            getFragmentListenerOrNull<ParentFragmentListener>(this@CatalogDetailsFragment, ParentFragmentListener::class.java)?.onBackPressed()
        })
    }

    private fun observeViewModel() {
        viewModel.run {
            error.observe(viewLifecycleOwner, {
                // getContentIfNotHandled returns the content only once, so an event re-delivered
                // after recreation does not show the error again.
                it.getContentIfNotHandled()?.let { action ->
                    handleAction(action)
                }
            })

            // Each favorite toggle shows a snackbar: success on adding, failure on removing.
            catalogIsFavorite.observe(viewLifecycleOwner, { isFavorite ->
                isFavorite.getContentIfNotHandled()?.let { isFav ->
                    if (isFav) {
                        SnackBarUtils.showSnackMessage(
                            requireActivity(),
                            getString(R.string.catalog_add_to_favorite),
                            null,
                            SnackType.SUCCESS
                        )
                    } else {
                        // The removal snackbar has a return action that calls changeFavorite
                        // again, which toggles the product back to favorite.
                        SnackBarUtils.showSnackMessage(
                            requireActivity(),
                            getString(R.string.catalog_remove_from_favorite),
                            null,
                            SnackType.FAILURE,
                            getString(R.string.common_return),
                        ) {
                            viewModel.changeFavorite()
                        }
                    }
                }
            })
        }
    }

    private fun handleAction(action: CatalogDetailsEvent) {
        when (action) {
            is CatalogDetailsEvent.Error -> ErrorViewHandler.handle(binding.viewError, action.error) {
                viewModel.retry()
            }
            is CatalogDetailsEvent.SnackError ->
                SnackBarUtils.handleError(action.error, requireActivity(), SnackType.ERROR)
            is CatalogDetailsEvent.FavoriteError -> {
                // The favorite error's message and action text are string resources carried by the
                // event; the action opens AuthActivity.
                SnackBarUtils.showSnackMessage(
                    requireActivity(),
                    getString(action.message),
                    null,
                    SnackType.FAILURE,
                    getString(action.actionText)
                ) {
                    AuthActivity.start(requireContext())
                }
            }
        }
    }

    private fun initAdapter() {
        fragmentAdapter = CatalogDetailsAdapter(
            requireActivity(),
            viewModel.catalogProductParams,
            this
        )
        // Swiping is off, so pages change only when a tab is tapped.
        binding.viewPagerCatalogDetails.isUserInputEnabled = false
        binding.viewPagerCatalogDetails.adapter = fragmentAdapter

        // Each tab title is looked up by position in Tabs, so the adapter's page order must match
        // the enum's declaration order.
        TabLayoutMediator(
            binding.tabLayout,
            binding.viewPagerCatalogDetails
        ) { tab, position ->
            tab.text = getString(Tabs.values()[position].tabName)
        }.attach()
    }

    override val similarData: Flow<PagingData<CatalogItemUi>>
        get() = viewModel.loadSimilarData()

    override fun onChangeFavorite() {
        viewModel.changeFavorite()
    }

    override fun onChangeModel(catalogId: String) {
        viewModel.changeModel(catalogId)
    }

    /**
     * The similar item is opened with the current product's category id, not a category of its
     * own.
     */
    override fun onSimilarItemClicked(catalogId: String) {
        catalogListener.onCatalogDetailClicked(
            catalogId,
            viewModel.catalogProductParams.categoryId
        )
    }

    override fun onSimilarCategoryClicked() {
        catalogListener.onSimilarCategoryClicked(viewModel.catalogProductParams.categoryId)
    }

    override fun on3dVisualizationClicked() {
        // Does nothing until the product has loaded, or when the product has no 3D link.
        viewModel.product.value?.linkTo3dVisualization?.let { link ->
            catalogListener.on3dVisualizationClicked(link)
        }
    }

    interface CatalogDetailsListener {
        fun onCatalogDetailClicked(catalogId: String, categoryId: String)
        fun onSimilarCategoryClicked(categoryId: String)
        fun on3dVisualizationClicked(link: String)
    }

    companion object {
        val TAG: String = CatalogDetailsFragment::class.java.simpleName
        /**
         * Bundle key shared by newInstance and the view model factory.
         */
        private const val KEY_PRODUCT_PARAMS = "KEY_PRODUCT_PARAMS"

        fun newInstance(productParams: CatalogProductParams) =
            CatalogDetailsFragment().apply {
                arguments = bundleOf(KEY_PRODUCT_PARAMS to productParams)
            }
    }

}
