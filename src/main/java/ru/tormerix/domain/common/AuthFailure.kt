/*
 * Sealed branch for authentication failures; it always passes a null cause, so only a message is
 * kept.
 */
package ru.tormerix.domain.common

sealed class AuthFailure(message: String? = null) :
    AppFailure(message, null)
