/*
 * Holds the token pair returned after code confirmation.
 */
package ru.tormerix.data.net.auth

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * SerialName maps snake_case JSON keys onto these nullable properties.
 */
@Serializable
data class CodeConfirmResponse(
    @SerialName("access_token") val accessToken: String?,
    @SerialName("refresh_token") val refreshToken: String?
)
