/*
 * Sealed middle layer under AppFailure, so its direct subclasses must stay in this module and
 * package.
 */
package ru.tormerix.domain.common

sealed class CommonFailure(message: String? = null, throwable: Throwable? = null) :
    AppFailure(message, throwable)
