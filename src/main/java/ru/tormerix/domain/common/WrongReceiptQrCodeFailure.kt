/*
 * Common failure type passing an optional message and throwable on to its parent.
 */
package ru.tormerix.domain.common

class WrongReceiptQrCodeFailure(
    message: String? = null,
    throwable: Throwable? = null,
) : CommonFailure(message, throwable)
