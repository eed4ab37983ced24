/*
 * Serializable request body holding one nullable phone string.
 */
package ru.tormerix.data.net.auth

import kotlinx.serialization.Serializable

@Serializable
data class OtpRequest (
    val phone: String?
)
