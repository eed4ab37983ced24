/*
 * An AuthFailure that takes only an optional message and carries no cause.
 */
package ru.tormerix.domain.common

class CodeCheckAttemptsExceededFailure(message: String? = null) : AuthFailure(message)
