/*
 * Converts the current-game response into GameWithBalance, where the game and next-game time are
 * optional but user_balance has no default and must be present for decoding.
 */
package ru.tormerix.data.net.games.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.tormerix.data.net.toInstant
import ru.tormerix.domain.games.models.GameWithBalance

@Serializable
data class GameWithBalanceDto(
    @SerialName("current_game")
    val game: GameDto? = null,

    @SerialName("user_balance")
    val userBalance: Int,

    @SerialName("next_game_at")
    val nextGameAt: String? = null
) {
    /**
     * A null game stays null here instead of failing the conversion.
     */
    fun toDomain(): GameWithBalance {
        return GameWithBalance(
            game?.toDomain(),
            userBalance,
            nextGameAt.toInstant()
        )
    }
}
