/*
 * A CommonFailure that forwards both its optional message and its cause unchanged.
 */
package ru.tormerix.domain.common

class IncorrectReviewTargetFailure(message: String? = null, throwable: Throwable? = null) : CommonFailure(message, throwable)
