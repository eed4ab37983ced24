/*
 * Carries two winner lists: one for opened winners, one for winners not opened.
 */
package ru.tormerix.mobileapp.presentation.main.game.winners.model

data class AllWinnersData(
    val openedWinners: List<WinnerUi>,
    val notOpenedWinners: List<WinnerUi>
)
