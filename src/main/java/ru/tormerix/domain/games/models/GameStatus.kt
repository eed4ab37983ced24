/*
 * Lifecycle states of a game, from not started through opening to ended.
 */
package ru.tormerix.domain.games.models

enum class GameStatus {
    NOT_STARTED,
    STARTED,
    PROCESSING,
    OPENING,
    ENDED
}
