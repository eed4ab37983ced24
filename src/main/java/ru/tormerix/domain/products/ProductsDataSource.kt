/*
 * Returns a product list for optional ProductWith includes, and one product's details by id; both
 * calls are synchronous.
 */
package ru.tormerix.domain.products

import ru.tormerix.domain.products.models.MainProduct
import ru.tormerix.domain.products.models.ProductWith

interface ProductsDataSource {
    fun getMyProducts(include: List<ProductWith>? = emptyList()): List<MainProduct>

    fun getProductDetails(productId: String): MainProduct.Product
}
