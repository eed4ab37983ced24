package ru.tormerix.domain.session

/**
 * The pair of tokens the server issues on sign-in and on refresh.
 */
data class AuthTokens(
    val accessToken: String,
    val refreshToken: String
)
