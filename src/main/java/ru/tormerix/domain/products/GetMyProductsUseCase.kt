/*
 * Specializes FlowUseCase with a nullable List<ProductWith> and a List<MainProduct> as its type
 * arguments.
 */
package ru.tormerix.domain.products

import ru.tormerix.domain.common.FlowUseCase
import ru.tormerix.domain.products.models.MainProduct
import ru.tormerix.domain.products.models.ProductWith

interface GetMyProductsUseCase : FlowUseCase<List<ProductWith>?, List<MainProduct>>
