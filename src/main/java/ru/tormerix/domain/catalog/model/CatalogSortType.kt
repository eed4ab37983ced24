/*
 * Lists the orderings that a catalog listing can be sorted by.
 */
package ru.tormerix.domain.catalog.model

enum class CatalogSortType {
    POPULARITY,
    DAYS_ON_MARKET,
    PRICE_INCREMENT,
    PRICE_DECREMENT,
    CREATED_AT,
}
