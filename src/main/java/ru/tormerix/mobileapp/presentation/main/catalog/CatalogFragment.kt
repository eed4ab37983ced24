/*
 * Runs the catalog section as a stack of child screens in layoutContainer: categories,
 * subcategories, product lists and web-view product details are swapped in through
 * replaceTopFragment and popped through childFragmentManager. Navigation comes from two sides:
 * click callbacks from the child screens, and LiveData on the activity-scoped
 * CatalogSharedViewModel, which lets other screens open a product, force a search or reset the
 * catalog. The observers are bound to viewLifecycleOwner in onViewCreated, so they only fire while
 * the view exists. Most shared-model branches call clearBackStack first and then rebuild from the
 * category root or the requested screen.
 */
package ru.tormerix.mobileapp.presentation.main.catalog

import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels

import ru.tormerix.domain.catalog.model.CatalogCategory
import ru.tormerix.domain.catalog.model.CatalogProductParams
import ru.tormerix.mobileapp.R
import ru.tormerix.mobileapp.presentation.common.extentions.clearBackStack
import ru.tormerix.mobileapp.presentation.common.extentions.replaceTopFragment
import ru.tormerix.mobileapp.presentation.main.catalog.category.CatalogCategoryAdapter
import ru.tormerix.mobileapp.presentation.main.catalog.category.CatalogCategoryFragment
import ru.tormerix.mobileapp.presentation.main.catalog.common.adapter.CatalogAdapter
import ru.tormerix.mobileapp.presentation.main.catalog.common.model.CatalogItemUi
import ru.tormerix.mobileapp.presentation.main.catalog.details.CatalogDetailsFragment
import ru.tormerix.mobileapp.presentation.main.catalog.details.CatalogSharedViewModel
import ru.tormerix.mobileapp.presentation.main.catalog.details.SharedCatalogEvent
import ru.tormerix.mobileapp.presentation.main.catalog.detailswebview.DetailsWebViewFragment
import ru.tormerix.mobileapp.presentation.main.catalog.list.CatalogListFragment
import ru.tormerix.mobileapp.presentation.main.catalog.subcategory.CatalogSubcategoryFragment
import ru.tormerix.mobileapp.presentation.utils.IntentUtils
import ru.tormerix.mobileapp.presentation.utils.KeyboardUtils

class CatalogFragment : Fragment(R.layout.fragment_catalog),
    CatalogCategoryAdapter.CatalogCategoryListener,
    ParentFragmentListener,
    CatalogSearchListener,
    CatalogAdapter.CatalogListListener,
    CatalogDetailsFragment.CatalogDetailsListener {

    /**
     * Scoped to the activity, so events posted by other fragments of the same activity reach this
     * fragment's observers.
     */
    private val catalogSharedViewModel by activityViewModels<CatalogSharedViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel()
    }

    private fun observeViewModel() {
        // A null action falls into the else branch and returns the user to the category root
        // instead of opening a product.
        catalogSharedViewModel.openProductAction.observe(viewLifecycleOwner) { action ->
            if (action != null) {
                // Runs before any branch, so the product, details or list screen is pushed after
                // clearBackStack rather than on top of whatever child screen was open.
                clearBackStack()
                when (action) {
                    is CatalogSharedViewModel.SharedCategoryAction.ByLink ->
                        openDetailsByLink(action.link)
                    is CatalogSharedViewModel.SharedCategoryAction.ByParams ->
                        onCatalogDetailClicked(action.params.catalogId, action.params.categoryId)
                    is CatalogSharedViewModel.SharedCategoryAction.OpenCategoryProducts -> {
                        replaceTopFragment(
                            R.id.layoutContainer,
                            fragmentTag = CatalogListFragment.TAG,
                            addToBackStack = true,
                        ) { CatalogListFragment.newInstance(action.category.id, false) }
                    }
                }
            } else {
                clearBackStack()
                openMain()
            }
        }
        // Only true triggers this; false or null are ignored. openMain runs first so that
        // onSearchPressed finds the category root on top, not a list, and its guard lets the
        // search list through.
        catalogSharedViewModel.openSearchNeeded.observe(viewLifecycleOwner) { shouldSearch ->
            if (shouldSearch == true) {
                clearBackStack()
                openMain()
                onSearchPressed()
            }
        }
        catalogSharedViewModel.resetCatalogStateEvent.observe(viewLifecycleOwner) {
            // A null content skips the reset; only ResetCatalogState rebuilds the root.
            val resetCatalog = it?.contentIfNotHandled
            if (resetCatalog != null && resetCatalog == SharedCatalogEvent.ResetCatalogState) {
                clearBackStack()
                openMain()
                clearBackStack()
            }
        }
    }

    override fun onBackPressed() {
        // When search was forced from outside, back calls navigateToMain instead of popping one
        // child screen.
        if (catalogSharedViewModel.openSearchNeeded.value == true) {
            clearBackStack()
            catalogSharedViewModel.navigateToMain()
        } else {
            childFragmentManager.popBackStack()
        }
    }

    override fun onCategoryClicked(category: CatalogCategory) {
        when (category) {
            is CatalogCategory.Category,
            is CatalogCategory.Subcategory -> {
                // Categories with children open another subcategory level; leaf categories open
                // their product list in non-search mode.
                if (category.hasSubcategories) {
                    replaceTopFragment(
                        R.id.layoutContainer,
                        fragmentTag = CatalogSubcategoryFragment.TAG + category.id,
                        addToBackStack = true,
                    ) { CatalogSubcategoryFragment.newInstance(category) }
                } else {
                    replaceTopFragment(
                        R.id.layoutContainer,
                        fragmentTag = CatalogListFragment.TAG,
                        addToBackStack = true,
                    ) { CatalogListFragment.newInstance(category.id, false) }
                }
            }
        }
    }

    override fun onSearchPressed() {
        val fragments = childFragmentManager.fragments
        val lastFragment = fragments.lastOrNull()

        // Returns when there is no child screen yet or the last fragment already has the list tag,
        // so repeated presses never stack duplicate lists.
        if (lastFragment == null || lastFragment.tag == CatalogListFragment.TAG) {
            return // do not open new catalog list
        }

        replaceTopFragment(
            R.id.layoutContainer,
            fragmentTag = CatalogListFragment.TAG,
            addToBackStack = true,
        ) { CatalogListFragment.newInstance(null, true) }
    }

    override fun onItemClicked(catalog: CatalogItemUi) {
        // Item clicks can come from the search list, so the keyboard is hidden before the details
        // screen covers it.
        KeyboardUtils.hideKeyboard(requireActivity())
        replaceTopFragment(
            R.id.layoutContainer,
            addToBackStack = true,
        ) {
            // Pushed without a tag, so the tag check in onSearchPressed never treats a details
            // screen as a list.
            DetailsWebViewFragment.newInstance(
                CatalogProductParams(
                    categoryId = catalog.categoryId,
                    productId = catalog.id,
                )
            )
        }
    }

    fun openDetailsByLink(link: String) {
        replaceTopFragment(
            R.id.layoutContainer,
            addToBackStack = true,
        ) {
            DetailsWebViewFragment.newInstance(link)
        }
    }

    fun openMain() {
        // Unlike every other navigation here, this passes no addToBackStack argument.
        replaceTopFragment(
            R.id.layoutContainer,
            fragmentTag = CatalogCategoryFragment.TAG,
        ) { CatalogCategoryFragment.newInstance() }
    }

    override fun onCatalogDetailClicked(
        catalogId: String,
        categoryId: String,
    ) {
        // Builds the same CatalogProductParams as onItemClicked, taking the ids directly from the
        // details callback or a ByParams action.
        replaceTopFragment(
            R.id.layoutContainer,
            addToBackStack = true,
        ) {
            DetailsWebViewFragment.newInstance(
                CatalogProductParams(
                    categoryId = categoryId,
                    productId = catalogId,
                )
            )
        }
    }

    override fun onSimilarCategoryClicked(categoryId: String) {
        replaceTopFragment(
            R.id.layoutContainer,
            addToBackStack = true,
        ) {
            CatalogListFragment.newInstance(categoryId, false)
        }
    }

    override fun on3dVisualizationClicked(link: String) {
        // Leaves the app for an external browser instead of pushing a child screen.
        IntentUtils.launchBrowserIntent(requireContext(), link)
    }

    companion object {
        /**
         * The simple class name, so the tag is "CatalogFragment".
         */
        val TAG: String = CatalogFragment::class.java.simpleName

        fun newInstance() = CatalogFragment()
    }
}
