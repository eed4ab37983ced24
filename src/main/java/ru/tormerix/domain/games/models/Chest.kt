/*
 * Immutable chest record holding quantity, the quantity cap, users, price and rarity; it
 * implements java.io.Serializable, so it can be written with Java serialization.
 */
package ru.tormerix.domain.games.models

import java.io.Serializable

data class Chest(
    val id: String,
    val quantity: Int,
    val maxChestQuantity: Int,
    val users: Int,
    val chestPrice: Int,
    val chestRarity: ChestRarity
): Serializable
