/*
 * Decodes a game payload whose timestamps arrive as zoned date strings, and converts it into the
 * domain Game.
 */
package ru.tormerix.data.net.games.models

import java.time.ZonedDateTime
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.tormerix.domain.games.models.Game

@Serializable
data class GameDto(
    val id: String,
    @SerialName("starts_at") val startsAt: String,
    @SerialName("ends_at") val endsAt: String,
    @SerialName("chest_available_at") val chestAvailableAt: String,
    val ended: Boolean = false,
    val status: GameStatusDto,
    val chests: List<ChestDto> = emptyList(),
){
    /**
     * Each timestamp must carry a zone or offset, or ZonedDateTime.parse throws; chests of rarity
     * NOTHING are dropped before mapping, so the domain list can be shorter.
     */
    fun toDomain() = Game(
        id = id,
        startsAt = ZonedDateTime.parse(startsAt).toInstant(),
        endsAt = ZonedDateTime.parse(endsAt).toInstant(),
        chestAvailableAt = ZonedDateTime.parse(chestAvailableAt).toInstant(),
        ended = ended,
        status = status.toDomain(),
        chests = chests.filter { it.chestRarity != ChestRarityDto.NOTHING }.map { it.toDomain() },
    )
}
