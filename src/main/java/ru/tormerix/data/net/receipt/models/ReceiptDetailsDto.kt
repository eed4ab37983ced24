/*
 * Holds one receipt's details as decoded by kotlinx.serialization, with the snake_case JSON keys
 * mapped onto camelCase properties through SerialName.
 */
package ru.tormerix.data.net.receipt.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.tormerix.data.net.profile.model.CountryDto

/**
 * Only id, status and country lack defaults, so JSON missing any of them fails to decode, while
 * every other field becomes null when its key is absent.
 */
@Serializable
data class ReceiptDetailsDto(
    val id: String,
    val store : String?= null,
    val code : String?= null,
    val comment : String?= null,
    val status : ReceiptStatusDto,
    @SerialName("purchased_at")
    val purchasedAt: String? = null,
    @SerialName("created_at")
    val createdAt: String? = null,

    val products : List<String>? = null,
    @SerialName("total_sum")
    val totalSum: Int? = null,
    @SerialName("receipt_url")
    val receiptUrl: String? = null,
    val country : CountryDto,

    )
