/*
 * Adds JSON Accept and form-encoded Content-Type headers to every request, plus a bearer token
 * when one is stored, then hands the response to the status-code handler. If proceeding or
 * handling throws, the handler receives the exception and the same request is sent again.
 */
package ru.tormerix.data.net

import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Response
import ru.tormerix.data.net.common.StatusCodesHandler
import ru.tormerix.domain.session.GetCurrentTokenUseCase

class AuthInterceptor(
    private val getCurrentTokenUseCase: GetCurrentTokenUseCase,
    private val statusCodesHandler: StatusCodesHandler
): Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        var response: Response? = null
        // OkHttp interceptors run synchronously, so the suspend token lookup blocks this network
        // thread until it returns.
        val token = runBlocking {
            getCurrentTokenUseCase.execute(Unit)
        }
        val requestBuilder = chain.request().newBuilder()
        requestBuilder.addHeader("Accept", "application/json")
        requestBuilder.addHeader("Content-Type", "application/x-www-form-urlencoded")
        // A null, empty or whitespace-only token sends the request without an Authorization
        // header.
        if (!token.isNullOrBlank()) {
            requestBuilder.addHeader(HEADER_AUTHORIZATION, "Bearer $token")
        }
        val request = requestBuilder.build()
        try {
            response = chain.proceed(request)
            statusCodesHandler.handleResponse(response)
        } catch (e: Exception) {
            // Stays null when proceed itself threw; closing a received response frees its body
            // before the second proceed.
            response?.close()
            statusCodesHandler.handleException(e)
            // Retry the request once after the failure has been handled
            response = chain.proceed(request)
        }
        // Exceptions from the second proceed are not caught here and reach the caller.
        return response
    }

    companion object {
        const val HEADER_AUTHORIZATION = "Authorization"
    }
}
