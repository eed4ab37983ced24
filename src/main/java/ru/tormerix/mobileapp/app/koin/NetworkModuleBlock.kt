/*
 * Registers the app's networking singletons in a Koin module. These are an HTTP cache, three
 * qualified interceptors, an authenticator, a Json instance, the OkHttpClient, Retrofit and two
 * status-code handlers. Each instance is built by its own separate definition object, so this
 * block only wires types and qualifiers to those definitions.
 */
package ru.tormerix.mobileapp.app.koin

import kotlinx.serialization.json.Json

import okhttp3.Authenticator
import okhttp3.Cache
import okhttp3.Interceptor
import okhttp3.OkHttpClient

import org.koin.core.module.Module
import org.koin.core.qualifier.named

import retrofit2.Retrofit

import ru.tormerix.data.net.common.StatusCodesHandler

internal object NetworkModuleBlock : Function1<Module, Unit> {
    override fun invoke(module: Module) {
        module.single<Cache>(definition = NetworkCacheDefinition)

        // Interceptor is bound under several distinct named qualifiers, so consumers must request
        // each one with its qualifier to pick the right instance.
        module.single<Interceptor>(named("GLIDE_INTERCEPTOR"), definition = NetworkGlideInterceptorDefinition)
        module.single<Interceptor>(named("AUTH_INTERCEPTOR"), definition = NetworkAuthInterceptorDefinition)

        module.single<Interceptor>(
            named("REQUEST_SIGNATURE_INTERCEPTOR"),
            definition = NetworkRequestSignatureInterceptorDefinition
        )

        module.single<Authenticator>(definition = NetworkAuthenticatorDefinition)

        module.single<Json>(definition = NetworkJsonDefinition)
        module.single<OkHttpClient>(definition = NetworkOkHttpClientDefinition)
        module.single<Retrofit>(definition = NetworkRetrofitDefinition)
        // StatusCodesHandler has this named binding plus the unqualified one below. A plain lookup
        // without a qualifier gets the unqualified handler.
        module.single<StatusCodesHandler>(
            named("GLIDE_STATUS_CODE_HANDLER"),
            definition = NetworkGlideStatusCodeHandlerDefinition
        )

        module.single<StatusCodesHandler>(definition = NetworkStatusCodesHandlerDefinition)
    }
}
