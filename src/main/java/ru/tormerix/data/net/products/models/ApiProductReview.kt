/*
 * Decoded JSON form of a product review; code and status may be absent and default to null.
 */
package ru.tormerix.data.net.products.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ApiProductReview(
    val code: ApiCodeType? = null,
    val comment: String?,
    @SerialName("form_url") val formUrl: String?,
    val status: ApiStatus? = null,
    @SerialName("coins_amount") val coinsAmount: Int,
)
