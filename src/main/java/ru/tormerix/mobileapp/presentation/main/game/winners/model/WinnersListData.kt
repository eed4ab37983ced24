/*
 * Bundles a winner list with the showOnlyWinners flag; ChestResults carries one of these.
 */
package ru.tormerix.mobileapp.presentation.main.game.winners.model

data class WinnersListData(
    val showOnlyWinners: Boolean,
    val winners: List<WinnerUi>
)
