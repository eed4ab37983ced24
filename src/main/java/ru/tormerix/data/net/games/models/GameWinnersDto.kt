package ru.tormerix.data.net.games.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.tormerix.domain.games.models.GameWinners
import ru.tormerix.domain.games.models.ParticipationStatus

@Serializable
data class GameWinnersDto(
    val prizes: List<PrizeWithWinnersDto> = emptyList(),

    @SerialName("user_prizes")
    val userPrizes: List<UserPrizeDto> = emptyList(),

    @SerialName("participation_status")
    val participationStatus: ParticipationStatusDto = ParticipationStatusDto.NOT_PARTICIPATED
) {
    /**
     * Only the prize list is filtered, while user prizes and the status map one-to-one.
     */
    fun toDomain(): GameWinners {
        // Prizes with an empty chest are not shown to the user
        val domainPrizes = prizes
            .filterNot { it.chestRarity == ChestRarityDto.NOTHING }
            .map { it.toDomain() }
        val domainUserPrizes = userPrizes.map { it.toDomain() }
        val status: ParticipationStatus = participationStatus.toDomain()
        return GameWinners(domainPrizes, domainUserPrizes, status)
    }
}
