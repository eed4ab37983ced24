/*
 * Builds the networking stack that the Koin network module registers: the shared JSON, the HTTP
 * cache, the interceptors, the token authenticator, the HTTP client and Retrofit.
 */
package ru.tormerix.data.net

import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.json.Json
import okhttp3.Authenticator
import okhttp3.Cache
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory
import ru.tormerix.data.net.common.StatusCodesHandler
import ru.tormerix.domain.session.GetCurrentSessionUseCase
import ru.tormerix.domain.session.GetCurrentTokenUseCase

@ExperimentalSerializationApi
object Network {

    private const val CACHE_SIZE = 10L * 1024 * 1024

    /**
     * The setting that points the app at another server: when the system property is set (for
     * example to http://127.0.0.1:8085/), it replaces the scheme and host of every server URL.
     */
    private const val SERVER_PROPERTY = "tormerix.server"

    val appJson = Json {
        ignoreUnknownKeys = true
        explicitNulls = false
        coerceInputValues = true
    }

    // java.io.tmpdir is the app's cache directory on Android
    val okHttpCache = Cache(File(System.getProperty("java.io.tmpdir"), "http-cache"), CACHE_SIZE)

    fun serverUrl(url: String): String =
        System.getProperty(SERVER_PROPERTY)?.let { url.replaceFirst(Regex("^https?://[^/]+/"), it) } ?: url

    fun getRetrofit(okhttpClient: OkHttpClient, baseUrl: String, json: Json): Retrofit =
        Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(okhttpClient)
            .addConverterFactory(json.asConverterFactory("application/json".toMediaType()))
            .build()

    fun getHttpClient(
        httpCache: Cache,
        requestSignatureInterceptor: Interceptor,
        authInterceptor: Interceptor,
        authAuthenticator: Authenticator,
        isDebug: Boolean,
    ): OkHttpClient = OkHttpClient.Builder()
        .cache(httpCache)
        .addInterceptor(requestSignatureInterceptor)
        .addInterceptor(authInterceptor)
        .authenticator(authAuthenticator)
        .apply {
            if (isDebug) addInterceptor(HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY))
        }
        .build()

    fun getTokenAuthenticator(
        appCoroutineScope: CoroutineScope,
        getCurrentSessionUseCase: GetCurrentSessionUseCase,
        refreshTokenInteractor: RefreshTokenInteractor,
    ): Authenticator = TokenAuthenticator(appCoroutineScope, getCurrentSessionUseCase, refreshTokenInteractor)

    fun getAuthInterceptor(
        statusCodesHandler: StatusCodesHandler,
        getCurrentTokenUseCase: GetCurrentTokenUseCase,
    ): Interceptor = AuthInterceptor(getCurrentTokenUseCase, statusCodesHandler)

    /**
     * The same interceptor as for the API, with the status codes handler of image requests.
     */
    fun getGlideInterceptor(
        statusCodesHandler: StatusCodesHandler,
        getCurrentTokenUseCase: GetCurrentTokenUseCase,
    ): Interceptor = AuthInterceptor(getCurrentTokenUseCase, statusCodesHandler)

    fun getRequestSignatureInterceptor(appVersion: String): Interceptor =
        RequestSignatureInterceptor(appVersion)
}
