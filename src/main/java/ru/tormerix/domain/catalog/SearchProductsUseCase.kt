/*
 * Binds BaseLoadCatalogUseCase to SearchProductsParams as its own type, declaring no members.
 */
package ru.tormerix.domain.catalog

import ru.tormerix.domain.catalog.model.SearchProductsParams

interface SearchProductsUseCase : BaseLoadCatalogUseCase<SearchProductsParams>
