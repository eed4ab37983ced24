/*
 * Holds a possibly absent prize together with an isLast flag.
 */
package ru.tormerix.domain.games.models

data class ChestPrize(
    val prize: Prize?,
    val isLast: Boolean
)
