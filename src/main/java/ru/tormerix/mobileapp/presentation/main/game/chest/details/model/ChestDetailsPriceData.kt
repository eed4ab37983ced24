/*
 * Chest price together with flags for enabled, maximum quantity bought and user logged in.
 */
package ru.tormerix.mobileapp.presentation.main.game.chest.details.model

data class ChestDetailsPriceData(
    val price: Int,
    val isEnabled: Boolean,
    val isMaxQuantityBought: Boolean,
    val isUserLogged: Boolean,
)
