/*
 * Common failure type holding an optional message and an optional underlying throwable.
 */
package ru.tormerix.domain.common

class ReceiptProcessingUnavailableFailure(
    message: String? = null,
    throwable: Throwable? = null,
) : CommonFailure(message, throwable)
