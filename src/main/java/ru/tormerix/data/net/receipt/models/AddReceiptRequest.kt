/*
 * Request body for saving a receipt, serialized as one receipt_id JSON field.
 */
package ru.tormerix.data.net.receipt.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AddReceiptRequest(
    @SerialName("receipt_id")
    val receiptId: String
)
