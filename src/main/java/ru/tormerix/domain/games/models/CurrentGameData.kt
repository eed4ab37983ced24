/*
 * Bundles a game with balance, the user's prizes and the participation status into one value.
 */
package ru.tormerix.domain.games.models

data class CurrentGameData(
    val gameWithBalance: GameWithBalance,
    val userPrizes: List<UserPrize>,
    val participationStatus: ParticipationStatus
)
