/*
 * Pairs a user id with its token as one value.
 */
package ru.tormerix.mobileapp.presentation.common.models

data class WebViewAuthData(
    val userId: String,
    val userToken: String
)
