package ru.tormerix.mobileapp.app.koin

import okhttp3.OkHttpClient
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import ru.tormerix.data.net.Network

internal object HttpClientDefinition : (Scope, DefinitionParameters) -> OkHttpClient {
    override fun invoke(koinScope: Scope, parametersHolder: DefinitionParameters): OkHttpClient {
        // Both interceptors are of type Interceptor, so the qualifiers are what tell them apart;
        // isDebug is fixed to false.
        return Network.getHttpClient(
            httpCache = koinScope.get(),
            requestSignatureInterceptor = koinScope.get(qualifier = named("REQUEST_SIGNATURE_INTERCEPTOR")),
            authInterceptor = koinScope.get(qualifier = named("AUTH_INTERCEPTOR")),
            authAuthenticator = koinScope.get(),
            isDebug = false,
        )
    }
}
