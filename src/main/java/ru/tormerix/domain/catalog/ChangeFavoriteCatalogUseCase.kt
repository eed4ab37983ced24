/*
 * Binds FlowUseCase to CatalogFavoriteData and Unit, declaring no members of its own.
 */
package ru.tormerix.domain.catalog

import ru.tormerix.domain.catalog.model.CatalogFavoriteData
import ru.tormerix.domain.common.FlowUseCase

interface ChangeFavoriteCatalogUseCase: FlowUseCase<CatalogFavoriteData, Unit>
