/*
 * Builds the OkHttp Authenticator through Network.getTokenAuthenticator, taking its three
 * dependencies from the Koin scope by type.
 */
package ru.tormerix.mobileapp.app.koin

import okhttp3.Authenticator
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import ru.tormerix.data.net.Network

internal object TokenAuthenticatorDefinition : (Scope, DefinitionParameters) -> Authenticator {
    override fun invoke(koinScope: Scope, parametersHolder: DefinitionParameters): Authenticator {
        // HttpClientDefinition resolves this without a qualifier as authAuthenticator, so only one
        // Authenticator definition can satisfy it.
        return Network.getTokenAuthenticator(
            appCoroutineScope = koinScope.get(),
            getCurrentSessionUseCase = koinScope.get(),
            refreshTokenInteractor = koinScope.get()
        )
    }
}
