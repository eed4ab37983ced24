/*
 * Pairs an id with its favorite flag, the same two fields Catalog also carries.
 */
package ru.tormerix.domain.catalog.model

data class CatalogFavoriteData(
    val id: String,
    val isFavorite: Boolean
)
