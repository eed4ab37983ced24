/*
 * Receipt record decoded by kotlinx.serialization, with the creation time kept as the unparsed
 * string from the created_at key.
 */
package ru.tormerix.data.net.receipt.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ReceiptDto(
    val id: String,
    val status: ReceiptStatusDto,
    val code: String,
    @SerialName("created_at") val createdAt: String
)
