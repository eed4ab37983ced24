/*
 * Summarises a past game: its time window, status, winner and player counts, total prize cost and
 * the prizes themselves.
 */
package ru.tormerix.domain.games.models

import java.time.Instant

data class HistoryGame(
    val id: String,
    val startsAt: Instant,
    val endsAt: Instant,
    val status: GameStatus,
    val winnersCount: Int,
    val playersCount: Int,
    val prizesCost: Int,
    val prizes: List<HistoryGamePrize>
)
