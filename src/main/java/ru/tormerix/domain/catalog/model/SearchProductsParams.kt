/*
 * Carries the limit, offset, sort order and search text for a product search.
 */
package ru.tormerix.domain.catalog.model

data class SearchProductsParams(
    val limit: Int,
    val offset: Int,
    val sortType: CatalogSortType,
    val search: String
)
