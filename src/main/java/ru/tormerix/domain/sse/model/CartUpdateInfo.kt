/*
 * Carries one cart update event: user, product, action, total quantity, timestamp, type and
 * channel.
 */
package ru.tormerix.domain.sse.model

data class CartUpdateInfo(
    val userId: String? = null,
    val totalQuantity: Int = 0,
    val productId: String? = null,
    val action: String? = null,
    val timestamp: Long? = null,
    val type: String? = null,
    val channel: String? = null
)
