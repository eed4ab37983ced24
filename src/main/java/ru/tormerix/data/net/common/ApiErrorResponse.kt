/*
 * Decoded error body: a missing code falls back to UNKNOWN, and the JSON key detail fills
 * validationErrors.
 */
package ru.tormerix.data.net.common

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ApiErrorResponse(
    val code: ApiErrorCode = ApiErrorCode.UNKNOWN,
    val message: String?,
    @SerialName("detail")
    val validationErrors: List<ApiValidationError>? = null,
)
