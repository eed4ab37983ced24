package ru.tormerix.data.net.games.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.tormerix.domain.games.models.ChestDetailsWithBalance

@Serializable
data class ChestDetailsWithBalanceDto(
    val chest: ChestDetailsDto,
    @SerialName("user_balance")
    val userBalance: Int,
    @SerialName("has_bonus_coins")
    val hasBonusCoins: Boolean? = null
) {
    fun toDomain(): ChestDetailsWithBalance {
        // When has_bonus_coins is absent, the default makes it null, and the domain model then
        // receives false.
        return ChestDetailsWithBalance(
            chest = chest.toDomain(),
            userBalance = userBalance,
            hasBonusCoins = hasBonusCoins ?: false
        )
    }
}
