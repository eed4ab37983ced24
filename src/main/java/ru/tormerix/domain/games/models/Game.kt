/*
 * Describes one game with its time window, chest availability time, end flag, status and chests,
 * and is Java-serializable.
 */
package ru.tormerix.domain.games.models

import java.io.Serializable
import java.time.Instant

data class Game(
    val id: String,
    val startsAt: Instant,
    val endsAt: Instant,
    val chestAvailableAt: Instant,
    val ended: Boolean,
    val status: GameStatus,
    val chests: List<Chest>,
): Serializable
