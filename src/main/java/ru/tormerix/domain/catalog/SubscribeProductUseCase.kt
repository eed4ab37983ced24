package ru.tormerix.domain.catalog

import ru.tormerix.domain.catalog.model.CatalogProductParams
import ru.tormerix.domain.catalog.model.ProductSubscribe
import ru.tormerix.domain.common.FlowUseCase

/**
 * Subscribes the user to a product that is out of stock.
 */
interface SubscribeProductUseCase : FlowUseCase<CatalogProductParams, ProductSubscribe>
