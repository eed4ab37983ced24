/*
 * A CommonFailure that keeps both the optional message and the cause it is given.
 */
package ru.tormerix.domain.common

class ForbiddenFailure(message: String? = null, throwable: Throwable? = null) :
    CommonFailure(message, throwable)
