/*
 * Response body that wraps the receipt_reviews list returned for all receipts.
 */
package ru.tormerix.data.net.receipt.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AllReceiptsDto(
    @SerialName("receipt_reviews")
    val receiptReviews: List<ReceiptDto>
)
