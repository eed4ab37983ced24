/*
 * Status values carried by ApiProductReview.status, each read from and written as its lowercase
 * JSON string.
 */
package ru.tormerix.data.net.products.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class ApiStatus {
    @SerialName("moderation") MODERATION,
    @SerialName("approved") APPROVED,
    @SerialName("rejected") REJECTED,
    @SerialName("unknown") UNKNOWN,
}
