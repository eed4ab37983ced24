package ru.tormerix.data.net.games.models

import java.time.ZonedDateTime
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.tormerix.data.net.convertPrice
import ru.tormerix.domain.games.models.GameStatus
import ru.tormerix.domain.games.models.HistoryGame

@Serializable
data class HistoryGameDto(
    val id: String,
    @SerialName("starts_at")
    val startsAt: String,
    @SerialName("ends_at")
    val endsAt: String,
    val status: GameStatusDto,
    @SerialName("winners_count")
    val winnersCount: Int,
    @SerialName("players_count")
    val playersCount: Int,
    @SerialName("prizes_cost")
    val prizesCost: Int,
    val prizes: List<HistoryGamePrizeDto> = emptyList(),
) {
    /**
     * Both timestamps are parsed as zoned date-times and reduced to instants, so an offset such as
     * +03:00 is folded into a single point in time. A null from convertPrice becomes 0.
     */
    fun toDomain(): HistoryGame {
        val status: GameStatus = status.toDomain()
        return HistoryGame(
            id = id,
            startsAt = ZonedDateTime.parse(startsAt).toInstant(),
            endsAt = ZonedDateTime.parse(endsAt).toInstant(),
            status = status,
            winnersCount = winnersCount,
            playersCount = playersCount,
            prizesCost = convertPrice(prizesCost) ?: 0,
            prizes = prizes.map { it.toDomain() },
        )
    }
}
