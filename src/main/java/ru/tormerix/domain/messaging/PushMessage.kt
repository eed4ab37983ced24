/*
 * Serializable push notification data; title, body and game id are nullable, while type is
 * required.
 */
package ru.tormerix.domain.messaging

import java.io.Serializable

data class PushMessage(
    val title: String?,
    val body: String?,
    val type: MessageType,
    val gameId: String?) : Serializable {

    companion object {
        /**
         * Builds a placeholder with every text field null and type UNKNOWN.
         */
        fun createEmpty(): PushMessage {
            return PushMessage(null, null, MessageType.UNKNOWN, null)
        }
    }
}
