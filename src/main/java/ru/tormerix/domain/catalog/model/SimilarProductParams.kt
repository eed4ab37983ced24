/*
 * Describes a similar-products query; unless given, offset starts at zero and sorting uses
 * POPULARITY.
 */
package ru.tormerix.domain.catalog.model

data class SimilarProductParams(
    val categoryId: String,
    val productId: String,
    val limit: Int,
    val offset: Int = 0,
    val sortType: CatalogSortType = CatalogSortType.POPULARITY
)
