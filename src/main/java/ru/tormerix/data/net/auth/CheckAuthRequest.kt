/*
 * JSON body for the auth check; need_registration defaults to 0.
 */
package ru.tormerix.data.net.auth

import kotlinx.serialization.Serializable

@Serializable
data class CheckAuthRequest(
    val user_id: String?,
    val token: String?,
    val need_registration: Int? = 0
)
