/*
 * Serializable envelope holding one product's details, which may decode as null.
 */
package ru.tormerix.data.net.products.models

import kotlinx.serialization.Serializable

@Serializable
data class ProductDetailResponse(
    val product: ApiProductDetails?
)
