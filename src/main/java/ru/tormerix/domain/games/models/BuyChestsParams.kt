/*
 * Immutable chest id and quantity pair; as a data class it compares by value.
 */
package ru.tormerix.domain.games.models

data class BuyChestsParams(
    val chestId: String,
    val quantity: Int
)
