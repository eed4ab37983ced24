/*
 * Serializable holder of one integer quantity, whose property name is its serialized key.
 */
package ru.tormerix.data.net.games.models

import kotlinx.serialization.Serializable

@Serializable
data class BuyChestDto(
    val quantity: Int
)
