/*
 * Handling states of a prize: in progress, being delivered or cancelled.
 */
package ru.tormerix.domain.games.models

enum class PrizeStatus {
    IN_PROGRESS,
    DELIVERING,
    CANCELLED
}
