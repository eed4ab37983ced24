/*
 * A CommonFailure that hands its optional message and cause to CommonFailure unchanged.
 */
package ru.tormerix.domain.common

class GameJoinedAlreadyFailure(message: String? = null, throwable: Throwable? = null) : CommonFailure(message, throwable)
