/*
 * Summary of a won prize; every field except status may be null.
 */
package ru.tormerix.domain.games.models

data class WonPrize(
    val id: String?,
    val productName: String?,
    val productImage: String?,
    val status: PrizeStatus
)
