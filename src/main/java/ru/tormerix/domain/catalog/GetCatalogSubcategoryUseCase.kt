/*
 * Binds FlowUseCase to String and List<CatalogCategory>, reusing the category model for
 * subcategories.
 */
package ru.tormerix.domain.catalog

import ru.tormerix.domain.catalog.model.CatalogCategory
import ru.tormerix.domain.common.FlowUseCase

interface GetCatalogSubcategoryUseCase: FlowUseCase<String, List<CatalogCategory>>
