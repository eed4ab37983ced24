/*
 * Holds one receipt's details, parsed from the JSON field receipt_review.
 */
package ru.tormerix.data.net.receipt.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class OneReceiptDto(
    @SerialName("receipt_review") val receiptReview: ReceiptDetailsDto
)
