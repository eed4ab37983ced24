package ru.tormerix.domain.catalog

import ru.tormerix.domain.catalog.model.CatalogCategory
import ru.tormerix.domain.catalog.model.GetCatalogParams
import ru.tormerix.domain.common.FlowUseCase

/**
 * Gives the categories featured on the main screen.
 */
interface GetFeaturedCategoriesUseCase : FlowUseCase<GetCatalogParams, List<CatalogCategory>>
