/*
 * Groups what the chest purchase controls need: coin balance, chosen and maximum quantity, rarity
 * and login state.
 */
package ru.tormerix.mobileapp.presentation.main.game.chest.details.model

import ru.tormerix.domain.games.models.ChestRarity

data class ChestDetailsControlsData(
    val balance: Int,
    val selectedQuantity: Int,
    val maxQuantity: Int,
    val chestRarity: ChestRarity,
    val isUserLogged: Boolean,
)
