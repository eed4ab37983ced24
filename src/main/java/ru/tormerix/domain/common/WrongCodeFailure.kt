/*
 * Auth failure with an optional message; unlike the common failures, it takes no cause.
 */
package ru.tormerix.domain.common

class WrongCodeFailure(
    message: String? = null,
) : AuthFailure(message)
