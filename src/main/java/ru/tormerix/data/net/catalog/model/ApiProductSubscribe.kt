/*
 * Decodes a product's subscription flag from JSON and converts it to the domain model.
 */
package ru.tormerix.data.net.catalog.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.tormerix.domain.catalog.model.ProductSubscribe

@Serializable
data class ApiProductSubscribe(
    @SerialName("is_subscribed")
    val isSubscribed: Boolean? = null
) {
    /**
     * An absent or null flag maps to false.
     */
    fun toDomain() = ProductSubscribe(isSubscribed = isSubscribed ?: false)
}
