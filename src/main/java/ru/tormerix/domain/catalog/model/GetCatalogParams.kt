/*
 * Request for one category's catalog page; callers must give category and limit, while offset
 * defaults to 0 and sorting to popularity.
 */
package ru.tormerix.domain.catalog.model

data class GetCatalogParams(
    val categoryId: String,
    val limit: Int,
    val offset: Int = 0,
    val sortType: CatalogSortType = CatalogSortType.POPULARITY,
)
