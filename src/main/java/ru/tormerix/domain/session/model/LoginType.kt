/*
 * Lists the ways a session can be signed in: email, anonymous or phone.
 */
package ru.tormerix.domain.session.model

enum class LoginType { EMAIL, ANONYMOUS, PHONE }
