/*
 * Turns a catalog sort option into a localized label by picking one string resource per constant
 * and resolving it through the given Context.
 */
package ru.tormerix.mobileapp.presentation.common.extentions

import android.content.Context
import ru.tormerix.domain.catalog.model.CatalogSortType
import ru.tormerix.mobileapp.R

/**
 * The when has no else branch, so every CatalogSortType constant must map to a resource here.
 */
fun CatalogSortType.getName(context: Context): String {
    val resourceId = when (this) {
        CatalogSortType.POPULARITY -> R.string.catalog_sort_popular
        CatalogSortType.CREATED_AT -> R.string.catalog_sort_created_at
        CatalogSortType.DAYS_ON_MARKET -> R.string.catalog_sort_new
        CatalogSortType.PRICE_DECREMENT -> R.string.catalog_sort_price_desc
        CatalogSortType.PRICE_INCREMENT -> R.string.catalog_sort_price_asc
    }

    return context.getString(resourceId)
}
