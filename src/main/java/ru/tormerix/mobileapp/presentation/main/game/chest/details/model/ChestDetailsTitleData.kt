/*
 * Pairs a chest rarity with a prize count for the details title.
 */
package ru.tormerix.mobileapp.presentation.main.game.chest.details.model

import ru.tormerix.domain.games.models.ChestRarity

data class ChestDetailsTitleData(
    val chestRarity: ChestRarity,
    val prizes: Int,
)
