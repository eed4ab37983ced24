package ru.tormerix.domain.common

/**
 * Неизвестная ошибка.
 */

class UnspecifiedFailure(
    message: String? = null,
    throwable: Throwable? = null,
) : CommonFailure(message, throwable)
