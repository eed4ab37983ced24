/*
 * Builds an Interceptor through Network.getGlideInterceptor, resolving both dependencies from the
 * Koin scope.
 */
package ru.tormerix.mobileapp.app.koin

import okhttp3.Interceptor
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import ru.tormerix.data.net.Network

internal object GlideInterceptorDefinition : (Scope, DefinitionParameters) -> Interceptor {
    override fun invoke(koinScope: Scope, parametersHolder: DefinitionParameters): Interceptor {
        // The handler must be registered under the GLIDE_STATUS_CODE_HANDLER qualifier, separate
        // from the unqualified one, or Koin cannot resolve it.
        return Network.getGlideInterceptor(
            statusCodesHandler = koinScope.get(qualifier = named("GLIDE_STATUS_CODE_HANDLER")),
            getCurrentTokenUseCase = koinScope.get()
        )
    }
}
