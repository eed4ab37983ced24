/*
 * Auth failure subtype that carries only an optional message, with no cause.
 */
package ru.tormerix.domain.common

class PreviousCodeStillActiveFailure(
    message: String? = null,
) : AuthFailure(message)
