/*
 * Maps each catalog sort type to the lowercase field name and direction pair the backend expects.
 */
package ru.tormerix.data.net.common

import ru.tormerix.domain.catalog.model.CatalogSortType

internal fun CatalogSortType.toBackendPair() : Pair<String, String> = when (this) {
    CatalogSortType.POPULARITY       -> "POPULARITY".lowercase() to "ASC".lowercase()
    CatalogSortType.DAYS_ON_MARKET   -> "DAYS_ON_MARKET".lowercase() to "ASC".lowercase()
    // Both price sorts send the field price and differ only in direction, so PRICE_DECREMENT gives
    // price to desc.
    CatalogSortType.PRICE_INCREMENT  -> "PRICE".lowercase() to "ASC".lowercase()
    CatalogSortType.PRICE_DECREMENT  -> "PRICE".lowercase() to "DESC".lowercase()
    CatalogSortType.CREATED_AT       -> "CREATED_AT".lowercase() to "DESC".lowercase()
}
