/*
 * Decodes participation status strings into enum constants and maps each one to the domain enum by
 * name.
 */
package ru.tormerix.data.net.games.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.tormerix.domain.games.models.ParticipationStatus

@Serializable
enum class ParticipationStatusDto {
    @SerialName("not_participated")
    NOT_PARTICIPATED,

    @SerialName("lost")
    LOST,

    @SerialName("won")
    WON;

    fun toDomain(): ParticipationStatus {
        // valueOf throws IllegalArgumentException if ParticipationStatus has no constant with this
        // name.
        return ParticipationStatus.valueOf(this.name)
    }
}
