/*
 * Immutable prize record for game history, carrying a quantity alongside product and price.
 */
package ru.tormerix.domain.games.models

data class HistoryGamePrize(
    val productId: String,
    val categoryId: String,
    val price: Int,
    val landingName: String,
    val image: String,
    val quantity: Int
)
