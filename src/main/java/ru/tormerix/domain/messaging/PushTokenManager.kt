/*
 * Contract for handling a new push token and for refreshing or deleting it.
 */
package ru.tormerix.domain.messaging

interface PushTokenManager {
    fun onNewToken(token: String)
    fun refreshToken()
    fun deleteToken()
}
