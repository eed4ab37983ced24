/*
 * Wraps an optional current game with the user's balance and an optional next game time.
 */
package ru.tormerix.domain.games.models

import java.io.Serializable
import java.time.Instant

data class GameWithBalance(
    val game: Game?,
    val userBalance: Int,
    val nextGameAt: Instant?
): Serializable
