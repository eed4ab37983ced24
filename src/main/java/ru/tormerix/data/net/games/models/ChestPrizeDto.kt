/*
 * Decodes a chest result from JSON and converts it to the domain ChestPrize.
 */
package ru.tormerix.data.net.games.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

import ru.tormerix.domain.games.models.ChestPrize

@Serializable
data class ChestPrizeDto(
    val prize: PrizeDto? = null,
    @SerialName("is_last") val isLast: Boolean
) {
    fun toDomain(): ChestPrize {
        return ChestPrize(
            prize = prize?.toDomain(),
            isLast = isLast
        )
    }
}
