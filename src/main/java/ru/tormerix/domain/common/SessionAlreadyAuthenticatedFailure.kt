/*
 * Auth failure subtype with only an optional message and no throwable cause.
 */
package ru.tormerix.domain.common

class SessionAlreadyAuthenticatedFailure(
    message: String? = null,
) : AuthFailure(message)
