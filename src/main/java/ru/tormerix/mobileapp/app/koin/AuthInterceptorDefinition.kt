/*
 * Builds the auth Interceptor through Network.getAuthInterceptor, pulling both of its dependencies
 * from the Koin scope.
 */
package ru.tormerix.mobileapp.app.koin

import okhttp3.Interceptor
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import ru.tormerix.data.net.Network

internal object AuthInterceptorDefinition : (Scope, DefinitionParameters) -> Interceptor {
    override fun invoke(koinScope: Scope, parametersHolder: DefinitionParameters): Interceptor {
        // The StatusCodesHandler here is resolved without a qualifier, unlike the handler used by
        // the Glide interceptor.
        return Network.getAuthInterceptor(
            statusCodesHandler = koinScope.get(),
            getCurrentTokenUseCase = koinScope.get()
        )
    }
}
