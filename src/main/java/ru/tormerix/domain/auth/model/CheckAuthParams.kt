/*
 * Carries the user id and token for an auth check; either may be null.
 */
package ru.tormerix.domain.auth.model

data class CheckAuthParams(
    val userId: String?,
    val token: String?
)
