package ru.tormerix.data.net

import ru.tormerix.data.net.auth.RefreshTokenResponse

/**
 * Takes a refresh token and suspends until the server's RefreshTokenResponse arrives, or gives null
 * when the refresh failed.
 */
interface RefreshTokenInteractor {
  suspend fun refreshUpdateToken(refreshToken: String?): RefreshTokenResponse?
}
