/*
 * Groups a game's prizes and winners with the user's prizes and participation status.
 */
package ru.tormerix.domain.games.models

data class GameWinners(
    val prizes: List<PrizeWithWinners>,
    val userPrizes: List<UserPrize>,
    val participationStatus: ParticipationStatus
)
