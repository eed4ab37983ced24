/*
 * Common failure subtype; both constructor arguments default to null and go to the parent.
 */
package ru.tormerix.domain.common

class ReceiptNotFoundFailure(
    message: String? = null,
    throwable: Throwable? = null,
) : CommonFailure(message, throwable)
