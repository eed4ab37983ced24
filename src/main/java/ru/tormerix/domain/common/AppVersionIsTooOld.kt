/*
 * A CommonFailure that passes its optional message and cause straight to AppFailure.
 */
package ru.tormerix.domain.common

class AppVersionIsTooOld(message: String? = null, throwable: Throwable? = null) :
    CommonFailure(message, throwable)
