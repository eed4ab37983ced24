/*
 * Specializes FlowUseCase with String and MainProduct.Product as its type arguments.
 */
package ru.tormerix.domain.products

import ru.tormerix.domain.common.FlowUseCase
import ru.tormerix.domain.products.models.MainProduct

interface GetProductDetailsUseCase : FlowUseCase<String, MainProduct.Product>
