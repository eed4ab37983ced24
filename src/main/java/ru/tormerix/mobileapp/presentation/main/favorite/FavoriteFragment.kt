/*
 * Hosts the favorites tab as a container whose child screens swap inside R.id.layoutContainer. The
 * favorite list goes in first when the view is created. Adapter and details callbacks then open
 * product details or a category list on top of it. Those later screens go onto the child back
 * stack, so the back callback removes them one at a time.
 */
package ru.tormerix.mobileapp.presentation.main.favorite

import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment

import ru.tormerix.domain.catalog.model.CatalogProductParams
import ru.tormerix.mobileapp.R
import ru.tormerix.mobileapp.presentation.common.extentions.replaceTopFragment
import ru.tormerix.mobileapp.presentation.main.catalog.ParentFragmentListener
import ru.tormerix.mobileapp.presentation.main.catalog.common.adapter.CatalogAdapter
import ru.tormerix.mobileapp.presentation.main.catalog.common.model.CatalogItemUi
import ru.tormerix.mobileapp.presentation.main.catalog.details.CatalogDetailsFragment
import ru.tormerix.mobileapp.presentation.main.catalog.list.CatalogListFragment
import ru.tormerix.mobileapp.presentation.main.favorite.list.FavoriteListFragment
import ru.tormerix.mobileapp.presentation.utils.IntentUtils
import ru.tormerix.mobileapp.presentation.utils.KeyboardUtils

class FavoriteFragment:
    Fragment(R.layout.fragment_favorite),
    ParentFragmentListener,
    CatalogAdapter.CatalogListListener,
    CatalogDetailsFragment.CatalogDetailsListener{

    companion object {

        val TAG: String = FavoriteFragment::class.java.simpleName

        fun newInstance(): FavoriteFragment = FavoriteFragment()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs on every view creation, including after recreation. The lambda builds the list
        // fragment, and FavoriteListFragment.TAG is passed alongside it.
        replaceTopFragment(R.id.layoutContainer, FavoriteListFragment.TAG) {
            FavoriteListFragment.newInstance()
        }
    }

    override fun onBackPressed() {
        // popBackStack does nothing when the child back stack is empty, so at the list root this
        // callback leaves the screen unchanged.
        childFragmentManager.popBackStack()
    }

    override fun onItemClicked(catalog: CatalogItemUi) {
        // Hides the soft keyboard first so it does not stay shown over the details screen.
        KeyboardUtils.hideKeyboard(requireActivity())
        replaceTopFragment(R.id.layoutContainer, CatalogDetailsFragment.TAG, addToBackStack = true) {
            CatalogDetailsFragment.newInstance(CatalogProductParams(catalog.categoryId, catalog.id))
        }
    }

    override fun onCatalogDetailClicked(catalogId: String, categoryId: String) {
        replaceTopFragment(R.id.layoutContainer, addToBackStack = true) {
            CatalogDetailsFragment.newInstance(CatalogProductParams(categoryId, catalogId))
        }
    }

    override fun onSimilarCategoryClicked(categoryId: String) {
        replaceTopFragment(R.id.layoutContainer, addToBackStack = true) {
            CatalogListFragment.newInstance(categoryId, false)
        }
    }

    override fun on3dVisualizationClicked(link: String) {
        // Opens the link through IntentUtils instead of this container, so nothing is pushed onto
        // the child back stack.
        IntentUtils.launchBrowserIntent(requireContext(), link)
    }
}
