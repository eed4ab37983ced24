/*
 * Maps the receipt status strings in serialized data to enum constants through their SerialName
 * values.
 */
package ru.tormerix.data.net.receipt.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class ReceiptStatusDto {
    @SerialName("unknown")
    UNKNOWN,

    @SerialName("processing")
    PROCESSING,

    @SerialName("moderation")
    MODERATION,

    /**
     * The wire name has_problems differs from the constant name PROBLEMS.
     */
    @SerialName("has_problems")
    PROBLEMS,

    @SerialName("approved")
    APPROVED,

    @SerialName("rejected")
    REJECTED
}
