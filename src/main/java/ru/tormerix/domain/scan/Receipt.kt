/*
 * Holds a receipt id together with its list of products.
 */
package ru.tormerix.domain.scan

import ru.tormerix.domain.products.models.MainProduct

data class Receipt(
    val id: String,
    val products: List<MainProduct.Product>
)
