/*
 * Creates a new fragment for each pager position, matching positions to MainTabs declaration
 * order, so position 3 yields the basket screen and 0 the home screen.
 */
package ru.tormerix.mobileapp.presentation.main

import androidx.fragment.app.Fragment
import ru.tormerix.mobileapp.presentation.cabinet.PersonalCabinetFragment
import ru.tormerix.mobileapp.presentation.main.basket.BasketFragment
import ru.tormerix.mobileapp.presentation.main.catalog.CatalogFragment
import ru.tormerix.mobileapp.presentation.main.game.MainGameFragment
import ru.tormerix.mobileapp.presentation.main.main.withproducts.MainWithProductsFragment

object MainTabsBinder {

    /**
     * The page count follows the enum, so a new tab value also needs its own branch below, or its
     * position falls through to the home screen.
     */
    val tabsCount: Int = MainTabs.values().size

    fun getFragmentByPosition(position: Int): Fragment {
        return when (position) {
            MainTabs.HOME.ordinal -> MainWithProductsFragment.newInstance()
            MainTabs.GAME.ordinal -> MainGameFragment.newInstance()
            MainTabs.CATALOG.ordinal -> CatalogFragment.newInstance()
            MainTabs.BASKET.ordinal -> BasketFragment.newInstance()
            MainTabs.CABINET.ordinal -> PersonalCabinetFragment.newInstance()
            else -> MainWithProductsFragment.newInstance()
        }
    }
}
