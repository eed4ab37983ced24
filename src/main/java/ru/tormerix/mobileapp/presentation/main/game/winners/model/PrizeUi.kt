/*
 * Holds one prize's product and category ids, image, landing name and price.
 */
package ru.tormerix.mobileapp.presentation.main.game.winners.model

data class PrizeUi(
    val productId: String,
    val categoryId: String,
    val image: String,
    val landingName: String,
    val price: Int,
)
