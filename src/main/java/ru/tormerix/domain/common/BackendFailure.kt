/*
 * A CommonFailure that forwards its optional message and cause unchanged.
 */
package ru.tormerix.domain.common

class BackendFailure(message: String? = null, throwable: Throwable? = null) :
    CommonFailure(message, throwable)
