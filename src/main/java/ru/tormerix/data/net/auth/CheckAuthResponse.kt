/*
 * Auth-check reply; every field may be null, and SerialName maps user_id and is_valid.
 */
package ru.tormerix.data.net.auth

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CheckAuthResponse(
    val phone: String?,
    val email: String?,
    @SerialName("user_id")
    val userId: String?,
    @SerialName("is_valid")
    val isValid: Boolean?
)
