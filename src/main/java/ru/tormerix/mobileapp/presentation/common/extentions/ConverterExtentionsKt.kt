/*
 * Turns a catalog sort type into its localized label by resolving one string resource per value
 * through the Context.
 */
package ru.tormerix.mobileapp.presentation.common.extentions

import android.content.Context
import ru.tormerix.domain.catalog.model.CatalogSortType
import ru.tormerix.mobileapp.R

fun CatalogSortType.getName(context: Context): String {
    // Exhaustive when: adding a sort type fails to compile until a label exists.
    return context.getString(
        when (this) {
            CatalogSortType.POPULARITY -> R.string.catalog_sort_popular
            CatalogSortType.DAYS_ON_MARKET -> R.string.catalog_sort_new
            CatalogSortType.PRICE_DECREMENT -> R.string.catalog_sort_price_desc
            CatalogSortType.PRICE_INCREMENT -> R.string.catalog_sort_price_asc
            CatalogSortType.CREATED_AT -> R.string.catalog_sort_created_at
        }
    )
}
