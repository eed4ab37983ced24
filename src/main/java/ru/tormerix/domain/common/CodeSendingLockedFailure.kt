/*
 * An AuthFailure subtype whose message is optional and null unless given.
 */
package ru.tormerix.domain.common

class CodeSendingLockedFailure(message: String? = null) : AuthFailure(message)
