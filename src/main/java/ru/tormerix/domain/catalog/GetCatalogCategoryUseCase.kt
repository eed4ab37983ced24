/*
 * Binds FlowUseCase to Unit and List<CatalogCategory>, declaring no members of its own.
 */
package ru.tormerix.domain.catalog

import ru.tormerix.domain.catalog.model.CatalogCategory
import ru.tormerix.domain.common.FlowUseCase

interface GetCatalogCategoryUseCase: FlowUseCase<Unit, List<CatalogCategory>>
