/*
 * Holds the full data of one receipt; id, status and country are required, and every other field
 * may be null.
 */
package ru.tormerix.domain.products.models

import java.time.Instant

import ru.tormerix.domain.auth.model.Country

data class ReceiptDetails(
    val id: String,
    val store: String?,
    val code: String?,
    val comment: String?,
    val status: ReceiptStatus,
    val purchasedAt: Instant?,
    val createdAt: Instant?,
    val products: List<String>?,
    val total: Int?,
    val url: String?,
    val country: Country,
)
