/*
 * One validation entry: loc is a non-null list of strings, while msg and type may be null.
 */
package ru.tormerix.domain.common

data class BackendValidationError(
    val loc: List<String>,
    val msg: String?,
    val type: String?,
)
