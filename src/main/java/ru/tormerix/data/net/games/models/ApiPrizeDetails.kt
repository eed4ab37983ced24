/*
 * Holds prize details decoded from JSON with kotlinx.serialization; SerialName maps snake_case
 * keys onto the Kotlin property names.
 */
package ru.tormerix.data.net.games.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * With default Json settings only status and comment may be absent, since they have defaults; the
 * other nullable keys must appear but may be null, and instructionUrl, price, productId and
 * categoryId must be non-null.
 */
@Serializable
data class ApiPrizeDetails(
    val id: String?,
    @SerialName("name")
    val productName: String?,
    @SerialName("image")
    val productImage: String?,
    @SerialName("game_ended_at")
    val gameEndedAd: String?,
    val status: ApiPrizeStatus? = null,
    @SerialName("delivery_address")
    val deliveryAddress: String?,
    @SerialName("delivery_comment")
    val comment: String? = null,
    @SerialName("guarantee_ends_at")
    val guaranteeEndsAt: String?,
    @SerialName("instruction_url")
    val instructionUrl: String,
    val price: Int,
    @SerialName("product_id")
    val productId: String,
    @SerialName("category_id")
    val categoryId: String,
)
