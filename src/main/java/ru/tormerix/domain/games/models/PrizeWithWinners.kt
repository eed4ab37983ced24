/*
 * Prize entry with its winners, defaulting to none, plus chest rarity and chest price separate
 * from price.
 */
package ru.tormerix.domain.games.models

data class PrizeWithWinners(
    val productId: String,
    val categoryId: String,
    val image: String,
    val landingName: String,
    val quantity: Int,
    val chestPrice: Int,
    val winners: List<Winner> = emptyList(),
    val chestRarity: ChestRarity,
    val price: Int
)
