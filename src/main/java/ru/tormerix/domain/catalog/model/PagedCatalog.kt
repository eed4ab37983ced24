/*
 * Pairs a list of Catalog items with a count and a nullable category id and name.
 */
package ru.tormerix.domain.catalog.model

data class PagedCatalog(
    val count: Int,
    val data: List<Catalog>,
    val categoryId: String?,
    val categoryName: String?
)
