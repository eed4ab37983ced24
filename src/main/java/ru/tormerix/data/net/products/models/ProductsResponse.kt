/*
 * Serializable envelope holding a required list of products, which may be empty.
 */
package ru.tormerix.data.net.products.models

import kotlinx.serialization.Serializable

@Serializable
data class ProductsResponse(
    val products: List<ApiProduct>
)
