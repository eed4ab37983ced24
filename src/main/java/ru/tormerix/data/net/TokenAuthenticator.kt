/*
 * Answers 401 challenges by retrying the failed request with a fresh bearer token, giving up after
 * one retry or when no user is logged in. A mutex makes concurrent refreshes run one at a time.
 * The blocking call runs on the app scope's coroutine context because OkHttp calls authenticate
 * synchronously. Each caller compares the token its failed request carried with the current one,
 * so a refresh is reused rather than repeated.
 */
package ru.tormerix.data.net

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

import ru.tormerix.domain.session.GetCurrentSessionUseCase

import timber.log.Timber

class TokenAuthenticator(
    private val appScope: CoroutineScope,
    private val getCurrentSessionUseCase: GetCurrentSessionUseCase,
    private val refreshTokenInteractor: RefreshTokenInteractor,
) : Authenticator {
    private val refreshMutex = Mutex()

    override fun authenticate(route: Route?, response: Response): Request? {
        // A count of 2 means this request was already retried once with a new token and failed
        // again. Returning null stops OkHttp from retrying.
        if (responseCount(response) >= 2) {
            return null
        }

        return runBlocking(appScope.coroutineContext) {
            val oldSession = getCurrentSessionUseCase.execute(Unit)

            if (!oldSession.isLogged) {
                Timber.d("Not logged in, bypassing authenticator")
                return@runBlocking null
            }

            // The session is read again inside the lock. If another waiter has already swapped the
            // access token, its token is reused instead of spending the refresh token twice.
            val sentToken = response.request.header("Authorization")?.removePrefix("Bearer ")
                ?: oldSession.accessToken
            refreshMutex.withLock {
                val tokenOnQueue = getCurrentSessionUseCase.execute(Unit)
                if (tokenOnQueue.accessToken != sentToken) {
                    // token already refreshed
                    return@runBlocking response.request.newBuilder()
                        .header("Authorization", "Bearer ${tokenOnQueue.accessToken}")
                        .build()
                }

                // A null from the refresh means the retry is abandoned, and the 401 reaches the
                // caller.
                val newAccessToken = refreshTokenInteractor.refreshUpdateToken(
                    tokenOnQueue.refreshToken,
                ) ?: return@runBlocking null

                response.request.newBuilder()
                    .header("Authorization", "Bearer ${newAccessToken.accessToken}")
                    .build()
            }
        }
    }

    /**
     * Counts a response plus its chain of prior responses. For example, an original 401 followed
     * by one retried 401 gives 2.
     */
    private fun responseCount(initialResponse: Response): Int {
        var currentResponse = initialResponse
        var result = 1
        while (true) {
            currentResponse = currentResponse.priorResponse ?: break
            result++
        }
        return result
    }
}
