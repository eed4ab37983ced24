/*
 * Describes a JSON reply with an access token, a resend wait and a new-user flag, each allowed to
 * be null.
 */
package ru.tormerix.data.net.auth

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * With default settings, only is_new_user may be absent from the JSON, because it alone has a
 * default.
 */
@Serializable
data class OtpRequestResponse(
    @SerialName(value = "access_token")
    val accessToken: String?,
    @SerialName(value = "resend_code_available_in")
    val resendCodeAvailableIn: Int?,
    @SerialName(value = "is_new_user")
    val isNewUser: Boolean? = null,
)
