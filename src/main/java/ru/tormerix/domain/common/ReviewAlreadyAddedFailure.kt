/*
 * Common failure that forwards its optional message and cause unchanged to its parent.
 */
package ru.tormerix.domain.common

class ReviewAlreadyAddedFailure(
    message: String? = null,
    throwable: Throwable? = null,
) : CommonFailure(message, throwable)
