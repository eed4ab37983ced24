/*
 * Creates the request signature Interceptor from Network.getRequestSignatureInterceptor, needing
 * nothing from the Koin scope.
 */
package ru.tormerix.mobileapp.app.koin

import okhttp3.Interceptor
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import ru.tormerix.data.net.Network

internal object RequestSignatureInterceptorDefinition : (Scope, DefinitionParameters) -> Interceptor {
    override fun invoke(koinScope: Scope, parametersHolder: DefinitionParameters): Interceptor {
        // HttpClientDefinition expects this under the REQUEST_SIGNATURE_INTERCEPTOR qualifier.
        return Network.getRequestSignatureInterceptor("1.6.6")
    }
}
