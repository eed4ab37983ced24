/*
 * Deserializes a site token reply; the expiry stays raw text, and userId is read from the user_id
 * key.
 */
package ru.tormerix.data.net.profile.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SiteTokenResponse(
    val token: String,
    val expires: String,
    @SerialName ("user_id") val userId: String,
)
