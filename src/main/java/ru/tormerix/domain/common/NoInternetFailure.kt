/*
 * A CommonFailure that keeps the given message and cause, both of which may be null.
 */
package ru.tormerix.domain.common

class NoInternetFailure(message: String? = null, throwable: Throwable? = null) :
    CommonFailure(message, throwable)
