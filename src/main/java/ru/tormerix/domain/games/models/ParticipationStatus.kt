/*
 * Records whether a player did not take part, lost or won.
 */
package ru.tormerix.domain.games.models

enum class ParticipationStatus {
    NOT_PARTICIPATED,
    LOST,
    WON
}
