/*
 * Serializable request body holding one nullable confirmation code string.
 */
package ru.tormerix.data.net.auth

import kotlinx.serialization.Serializable

@Serializable
data class CodeConfirmRequest (
    val code: String?
)
