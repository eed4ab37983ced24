package ru.tormerix.domain.catalog

import ru.tormerix.domain.catalog.basket.model.CatalogBasketData
import ru.tormerix.domain.common.FlowUseCase

/**
 * Removes a catalog product from the basket.
 */
interface RemoveFromBasketCatalogUseCase : FlowUseCase<CatalogBasketData, Unit>
