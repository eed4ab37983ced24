package ru.tormerix.data.net.receipt.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.tormerix.data.net.products.models.ApiProduct

/** Ответ при обработке чека: идентификатор чека и продукты */
@Serializable
data class ProcessReceiptResponse(
    @SerialName("receipt_id") val receiptId: String,
    val products: List<ApiProduct>
)
