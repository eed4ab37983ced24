/*
 * Lists the three catalog layouts: linear list, grid and similar-items grid.
 */
package ru.tormerix.mobileapp.presentation.main.catalog.common.model

sealed class CatalogViewType {
    object CatalogLinear : CatalogViewType()
    object CatalogGrid : CatalogViewType()
    object SimilarGrid : CatalogViewType()
}
