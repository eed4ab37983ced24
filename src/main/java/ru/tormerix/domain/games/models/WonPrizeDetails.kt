/*
 * Detailed won-prize record: nullable product, dates and delivery info, plus status, instruction
 * link and ids.
 */
package ru.tormerix.domain.games.models

import java.time.Instant

data class WonPrizeDetails(
    val id: String?,
    val productName: String?,
    val productImage: String?,
    val gameEndedAt: Instant?,
    val status: PrizeStatus,
    val deliveryAddress: String?,
    val managerComment: String?,
    val guaranteeEndsAt: Instant?,
    val instructionUrl: String,
    val price: Int?,
    val productId: String,
    val categoryId: String
)
