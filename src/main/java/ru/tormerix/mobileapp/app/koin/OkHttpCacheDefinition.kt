/*
 * Exposes Network.okHttpCache to Koin as the OkHttp Cache, ignoring the scope and parameters.
 */
package ru.tormerix.mobileapp.app.koin

import okhttp3.Cache
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import ru.tormerix.data.net.Network

internal object OkHttpCacheDefinition : (Scope, DefinitionParameters) -> Cache {
    override fun invoke(koinScope: Scope, parametersHolder: DefinitionParameters): Cache {
        // HttpClientDefinition resolves this as its httpCache.
        return Network.okHttpCache
    }
}
