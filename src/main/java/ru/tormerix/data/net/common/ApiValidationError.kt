/*
 * One entry of the error body's detail list; loc must be present, while msg and type may be null.
 */
package ru.tormerix.data.net.common

import kotlinx.serialization.Serializable

@Serializable
data class ApiValidationError(
    val loc: List<String>,
    val msg: String?,
    val type: String?,
)
