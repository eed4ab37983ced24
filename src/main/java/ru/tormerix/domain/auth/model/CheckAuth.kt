/*
 * Holds an authentication check result; every field is nullable, including isValid.
 */
package ru.tormerix.domain.auth.model

data class CheckAuth(
    val phone: String?,
    val email: String?,
    val userId: String?,
    val isValid: Boolean?,
)
