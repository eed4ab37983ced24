/*
 * Common failure subtype; message and throwable are optional and default to null.
 */
package ru.tormerix.domain.common

class UnauthorizedFailure(
    message: String? = null,
    throwable: Throwable? = null,
) : CommonFailure(message, throwable)
