/*
 * Carries the page size, offset and sort order for one favorites request.
 */
package ru.tormerix.domain.catalog.favorites.model

import ru.tormerix.domain.catalog.model.CatalogSortType

data class GetFavoritesParams(
    val limit: Int,
    val offset: Int,
    val sort: CatalogSortType,
)
