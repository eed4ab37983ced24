/*
 * Names the four orders in which catalog items can be sorted.
 */
package ru.tormerix.data.net.catalog.model

enum class CatalogSortTypeDto {
    POPULARITY,
    DAYS_ON_MARKET,
    PRICE,
    CREATED_AT;
}
