/*
 * Sealed root of the app's exceptions; a null message falls back to the cause's message, and stays
 * null if both are null.
 */
package ru.tormerix.domain.common

sealed class AppFailure(message: String? = null, throwable: Throwable? = null) :
    Exception(message ?: throwable?.message, throwable)
