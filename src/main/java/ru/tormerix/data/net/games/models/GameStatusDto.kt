/*
 * Decodes snake_case game status names and maps them to GameStatus.
 */
package ru.tormerix.data.net.games.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.tormerix.domain.games.models.GameStatus

@Serializable
enum class GameStatusDto {

    @SerialName("not_started") NOT_STARTED,
    @SerialName("started") STARTED,
    @SerialName("processing") PROCESSING,
    @SerialName("opening") OPENING,
    @SerialName("ended") ENDED,
    ;

    /**
     * Matching is by constant name, and valueOf throws if GameStatus lacks one.
     */
    fun toDomain(): GameStatus {
        return GameStatus.valueOf(this.name)
    }
}
