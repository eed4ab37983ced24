package ru.tormerix.domain.catalog

import ru.tormerix.domain.catalog.basket.model.CatalogBasketData
import ru.tormerix.domain.common.FlowUseCase

/**
 * Adds a catalog product to the basket.
 */
interface AddToBasketCatalogUseCase : FlowUseCase<CatalogBasketData, Unit>
