/*
 * Carries an access and refresh token pair, either of which may be null.
 */
package ru.tormerix.domain.session.model

data class CodeConfirmation(val accessToken: String?, val refreshToken: String?)
