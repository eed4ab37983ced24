/*
 * Supplies the product details pager with one fragment per tab counted by
 * CatalogDetailsTabsBinder. Each created fragment of a known type gets the shared product
 * listener, and item ids are shifted by the main tabs count, with containsItem checking the same
 * shifted range.
 */
package ru.tormerix.mobileapp.presentation.main.catalog.details

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import ru.tormerix.domain.catalog.model.CatalogProductParams
import ru.tormerix.mobileapp.presentation.main.MainTabsBinder
import ru.tormerix.mobileapp.presentation.main.catalog.details.aboutproduct.CatalogAboutProductFragment
import ru.tormerix.mobileapp.presentation.main.catalog.details.details.CatalogProductDetailsFragment

class CatalogDetailsAdapter(
    fragmentActivity: FragmentActivity,
    private val catalogProductParams: CatalogProductParams,
    private val productListener: CatalogProductListener,
) : FragmentStateAdapter(fragmentActivity) {

    // Offsets item ids so they don't collide with the main tabs' ids
    private val additionalItemId = MainTabsBinder.tabsCount

    override fun getItemCount(): Int {
        return CatalogDetailsTabsBinder.tabsCount
    }

    override fun createFragment(position: Int): Fragment {
        val fragmentByPosition =
            CatalogDetailsTabsBinder.getFragmentByPosition(position, catalogProductParams)

        // Only these two fragment types take the listener; any other fragment is returned
        // unchanged.
        when (fragmentByPosition) {
            is CatalogAboutProductFragment -> {
                fragmentByPosition.catalogProductListener = productListener
            }
            is CatalogProductDetailsFragment -> {
                fragmentByPosition.catalogProductListener = productListener
            }
        }

        return fragmentByPosition
    }

    override fun getItemId(position: Int): Long {
        // The base id equals the position, so if tabsCount were 3, position 0 would get id 3.
        return super.getItemId(position) + additionalItemId
    }

    override fun containsItem(itemId: Long): Boolean {
        // Must match getItemId: ids from additionalItemId up to, but excluding, itemCount +
        // additionalItemId count as present.
        return itemId >= additionalItemId && itemId < itemCount + additionalItemId
    }

}
