/*
 * Describes one cart-update message for kotlinx.serialization, mapping snake_case JSON keys to
 * Kotlin properties.
 */
package ru.tormerix.data.net.sse

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * All fields default to null, so messages lacking any key still decode.
 */
@Serializable
data class CartUpdateDto(
    @SerialName("user_id") val userId: String? = null,
    @SerialName("total_quantity") val totalQuantity: Int? = null,
    @SerialName("product_id") val productId: String? = null,
    val action: String? = null,
    val timestamp: Long? = null,
    val type: String? = null,
    val channel: String? = null,
)
