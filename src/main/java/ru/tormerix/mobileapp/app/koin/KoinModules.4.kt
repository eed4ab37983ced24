/*
 * Registers the networking stack as Koin singletons that the whole app shares. The HTTP client is
 * built from the cache, the signature and auth interceptors and the authenticator, and Retrofit
 * sits on that client together with the shared JSON. Interceptors and status code handlers share
 * their types, so string qualifiers pick which binding each consumer gets. Each qualifier string
 * must match exactly where it is declared and where it is looked up.
 */
package ru.tormerix.mobileapp.app.koin

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.json.Json
import okhttp3.Authenticator
import okhttp3.Cache
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import org.koin.core.qualifier.named
import org.koin.dsl.module
import retrofit2.Retrofit
import ru.tormerix.data.net.Network
import ru.tormerix.data.net.common.StatusCodesHandler
import ru.tormerix.data.net.common.StatusCodesHandlerImpl
import ru.tormerix.domain.session.GetCurrentTokenUseCase

// The network module: Koin definitions for the cache, interceptors, authenticator, JSON,
// HTTP client, Retrofit, status code handlers and access token provider.
@ExperimentalSerializationApi
object KoinModules {

    val networkModule = module {

        single<Json> { Network.appJson }

        single<Cache> { Network.okHttpCache }

        single<Authenticator> {
            Network.getTokenAuthenticator(
                appCoroutineScope = get(),
                getCurrentSessionUseCase = get(),
                refreshTokenInteractor = get()
            )
        }

        // Singletons are built lazily on first lookup, so this definition may refer to definitions
        // declared further down the module.
        single<OkHttpClient> {
            Network.getHttpClient(
                httpCache = get(),
                requestSignatureInterceptor = get(named("REQUEST_SIGNATURE_INTERCEPTOR")),
                authInterceptor = get(named("AUTH_INTERCEPTOR")),
                authAuthenticator = get(),
                isDebug = false
            )
        }

        single<Retrofit> {
            Network.getRetrofit(
                okhttpClient = get(),
                baseUrl = "https://shop-api.example/api/mobile/",
                json = get()
            )
        }

        // Uses the Glide-qualified handler, which is built with safe cookies and debug both set to
        // false, while the auth interceptor below gets the unqualified handler.
        single<Interceptor>(named("GLIDE_INTERCEPTOR")) {
            Network.getGlideInterceptor(
                statusCodesHandler = get(named("GLIDE_STATUS_CODE_HANDLER")),
                getCurrentTokenUseCase = get<GetCurrentTokenUseCase>(),
            )
        }

        single<Interceptor>(named("AUTH_INTERCEPTOR")) {
            // An unqualified get() for StatusCodesHandler resolves only the unqualified
            // definition, never the Glide-qualified one.
            Network.getAuthInterceptor(
                statusCodesHandler = get(),
                getCurrentTokenUseCase = get(),
            )
        }

        single<Interceptor>(named("REQUEST_SIGNATURE_INTERCEPTOR")) {
            Network.getRequestSignatureInterceptor("1.6.22")
        }

        single<StatusCodesHandler>(named("GLIDE_STATUS_CODE_HANDLER")) {
            StatusCodesHandlerImpl(
                json = get(),
                isSafeCookies = false,
                isDebug = false,
                appCoroutineScope = get(),
                clearSessionUseCase = get(),
                appEventManager = get(),
            )
        }

        // This is the default StatusCodesHandler binding, and isSafeCookies and isDebug are left
        // out here, so their declared defaults apply.
        single<StatusCodesHandler> {
            StatusCodesHandlerImpl(
                json = get(),
                clearSessionUseCase = get(),
                appCoroutineScope = get(),
                appEventManager = get(),
            )
        }

        // The token use case is resolved on every call of the provider.
        single<() -> String?>(named("ACCESS_TOKEN")) {
            {
                // Every consumer shares this one lambda instance, and nothing here caches the
                // token it returns.
                getTokenBlocking(get())
            }
        }
    }
}
