/*
 * Refreshes auth tokens by posting the current refresh token to the backend's refresh endpoint and
 * saving the returned pair through UpdateTokensUseCase. The public refreshUpdateToken wraps the
 * private refreshToken call, which returns null on any failure. A 401 whose body mentions
 * RefreshTokenExpired, or a 404 mentioning SessionNotFound, clears the session and profiles and
 * posts RefreshTokenFailure. Other HTTP errors leave the session intact. Network and parsing
 * exceptions are logged and turned into null.
 */
package ru.tormerix.data.net

import java.io.IOException
import java.net.SocketTimeoutException
import java.util.concurrent.TimeUnit

import kotlinx.serialization.json.Json

import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

import ru.tormerix.data.net.auth.RefreshTokenResponse
import ru.tormerix.domain.appevents.AppEventManager
import ru.tormerix.domain.appevents.events.AuthEvent
import ru.tormerix.domain.profile.ClearProfilesUseCase
import ru.tormerix.domain.session.AuthTokens
import ru.tormerix.domain.session.ClearSessionUseCase
import ru.tormerix.domain.session.UpdateTokensUseCase

import timber.log.Timber

class RefreshTokenInteractorImpl(
    private val updateTokensUseCase: UpdateTokensUseCase,
    private val clearSessionUseCase: ClearSessionUseCase,
    private val clearProfilesUseCase: ClearProfilesUseCase,
    private val appEventManager: AppEventManager,
    private val apiUrl: String,
    private val json: Json,
    private val requestSignatureInterceptor: Interceptor
) : RefreshTokenInteractor {

    private companion object {
        const val REFRESH_PATH = "v1/auth/refresh"
    }

    /**
     * Tokens are saved only after a response was parsed. Null fields are stored as empty strings,
     * so a response missing accessToken still overwrites the stored one.
     */
    override suspend fun refreshUpdateToken(refreshToken: String?): RefreshTokenResponse? {
        return refreshToken(refreshToken)?.also { response ->
            updateTokensUseCase.execute(AuthTokens(
                accessToken = response.accessToken.orEmpty(),
                refreshToken = response.refreshToken.orEmpty(),
            ))
        }
    }

    @Suppress("TooGenericExceptionCaught", "ReturnCount")
    private suspend fun refreshToken(refreshToken: String?): RefreshTokenResponse? {
        Timber.d("Starting to update refresh token")

        return try {
            val client = createOkHttpClient()
            val contentType = "application/json; charset=utf-8".toMediaTypeOrNull()

            // A null refreshToken is interpolated as the text "null", giving the header "Bearer
            // null". The body is empty but typed as JSON.
            val request = Request.Builder()
                .addHeader("Authorization", "Bearer $refreshToken")
                .url("$apiUrl$REFRESH_PATH")
                .post("".toRequestBody(contentType))
                .build()

            // execute() is blocking and runs on whichever thread calls this suspend function.
            val response = client.newCall(request).execute()

            if (response.isSuccessful) {
                try {
                    Timber.i("Token updated successfully")
                    // The body can be read only once. A blank body returns null without touching
                    // the stored tokens.
                    val json = response.body?.string()
                    if (json.isNullOrBlank()) {
                        return null
                    }
                    return this.json.decodeFromString(RefreshTokenResponse.serializer(), json)
                } catch (e: Exception) {
                    Timber.e(e, "Failed to parse refresh token response")
                    return null
                }
            }

            // The error body is read as text so the branches below can look for server markers
            // case-insensitively.
            val errorBody = response.body?.string()
            val code = response.code
            Timber.w("Token refresh failed: $code\n$errorBody")

            when {
                // The specific 401 and 404 checks must come before the generic 400..499 branch,
                // which would otherwise match them first and skip the logout.
                code == 401 && errorBody?.contains("RefreshTokenExpired", true) == true -> {
                    Timber.i("Refresh token expired → logging out")
                    clearSessionUseCase.execute(Unit)
                    clearProfilesUseCase.execute(Unit)
                    appEventManager.postEvent(AuthEvent.RefreshTokenFailure)
                }

                code == 404 && errorBody?.contains("SessionNotFound", true) == true -> {
                    Timber.i("Session not found → logging out")
                    clearSessionUseCase.execute(Unit)
                    clearProfilesUseCase.execute(Unit)
                    appEventManager.postEvent(AuthEvent.RefreshTokenFailure)
                }

                code in 400..499 -> {
                    Timber.w("Client error during refresh. No logout.")
                }

                code >= 500 -> {
                    Timber.w("Server error during refresh. No logout.")
                }
            }
            null
        } catch (e: SocketTimeoutException) {
            Timber.w(e, "Timeout during token refresh")
            null
        } catch (e: IOException) {
            Timber.w(e, "Network error during token refresh")
            null
        } catch (e: Exception) {
            Timber.e(e, "Unexpected refresh token error")
            null
        }
    }

    /**
     * A new client is built for every refresh and carries only the signature interceptor, so no
     * other interceptors run on this request.
     */
    private fun createOkHttpClient(): OkHttpClient {
        return OkHttpClient.Builder().apply {
            connectTimeout(15L, TimeUnit.SECONDS)
            readTimeout(60L, TimeUnit.SECONDS)
            writeTimeout(30L, TimeUnit.SECONDS)
            addInterceptor(requestSignatureInterceptor)
        }.build()
    }
}
