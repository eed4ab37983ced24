package ru.tormerix.data.messaging

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * DTO для пушей, приходящих с сервера.
 */
@Serializable
data class ApiPushMessage(
    val title: String?,
    val body: String?,
    val type: ApiMessageType? = null,
    @SerialName("game_id") val gameId: String?
)
