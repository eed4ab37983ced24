/*
 * Defines push message types whose JSON names are the strings set by SerialName, not the constant
 * names.
 */
package ru.tormerix.data.messaging

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Тип пуш‑сообщения со стороны сервера.
 */
@Serializable
enum class ApiMessageType {
    @SerialName("game_started")
    GAME_STARTED,

    @SerialName("game_ended")
    GAME_ENDED
}
