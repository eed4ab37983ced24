/*
 * Classifies a message as a game start, a game end, or an unrecognised kind.
 */
package ru.tormerix.domain.messaging

enum class MessageType {
    GAME_STARTED, GAME_ENDED, UNKNOWN
}
