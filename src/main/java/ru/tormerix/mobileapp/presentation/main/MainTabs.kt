/*
 * Links bottom menu item ids to tabs, and declaration order doubles as the pager position.
 */
package ru.tormerix.mobileapp.presentation.main

import ru.tormerix.mobileapp.R

enum class MainTabs(val menuItemId: Int) {
    HOME(R.id.menuItemHome),
    GAME(R.id.menuItemGame),
    CATALOG(R.id.menuItemCatalog),
    BASKET(R.id.menuItemBasket),
    CABINET(R.id.menuItemCabinet);

    companion object {
        /**
         * Both lookups fall back to HOME on an unknown id or position.
         */
        fun getByMenuItemId(menuItemId: Int) = values().find { it.menuItemId == menuItemId } ?: HOME

        fun getByPosition(position: Int) = values().getOrNull(position) ?: HOME
    }
}
