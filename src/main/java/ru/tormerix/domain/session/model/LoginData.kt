/*
 * Bundles email, password and phone into one value; none may be null.
 */
package ru.tormerix.domain.session.model

data class LoginData(
    val email: String,
    val password: String,
    val phone: String,
)
