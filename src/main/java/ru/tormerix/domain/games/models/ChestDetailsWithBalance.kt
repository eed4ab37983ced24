/*
 * Pairs chest details with the user's balance and a bonus-coin flag.
 */
package ru.tormerix.domain.games.models

data class ChestDetailsWithBalance(
    val chest: ChestDetails,
    val userBalance: Int,
    val hasBonusCoins: Boolean,
)
