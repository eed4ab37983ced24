/*
 * Holds the backend errors; the message is the first error's msg, or null when the list is null or
 * empty.
 */
package ru.tormerix.domain.common

class ValidationFailure(
    val validationErrors: List<BackendValidationError>? = null,
) : CommonFailure(
    message = validationErrors?.firstOrNull()?.msg
)
