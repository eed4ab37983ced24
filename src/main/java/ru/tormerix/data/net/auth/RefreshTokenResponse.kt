/*
 * Carries the access and refresh tokens decoded from JSON; both may arrive as null.
 */
package ru.tormerix.data.net.auth

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RefreshTokenResponse(
    @SerialName("access_token")
    val accessToken: String?,
    @SerialName("refresh_token")
    val refreshToken: String?
)
