/*
 * Common failure whose optional message and cause pass straight to its parent.
 */
package ru.tormerix.domain.common

class ReceiptAlreadyAddedFailure(
    message: String? = null,
    throwable: Throwable? = null,
) : CommonFailure(message, throwable)
