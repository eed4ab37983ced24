/*
 * Serializable request body for the push-token POST, holding one token.
 */
package ru.tormerix.data.net.profile

import kotlinx.serialization.Serializable

@Serializable
data class SendPushTokenRequest(
    val token: String
)
