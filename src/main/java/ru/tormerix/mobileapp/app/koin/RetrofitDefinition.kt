/*
 * Builds Retrofit through Network.getRetrofit from the container's OkHttpClient and Json plus a
 * fixed base URL.
 */
package ru.tormerix.mobileapp.app.koin

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import retrofit2.Retrofit
import ru.tormerix.data.net.Network

internal object RetrofitDefinition : (Scope, DefinitionParameters) -> Retrofit {
    override fun invoke(koinScope: Scope, parametersHolder: DefinitionParameters): Retrofit {
        // Both dependencies resolve by type alone, without qualifiers.
        return Network.getRetrofit(
            okhttpClient = koinScope.get(),
            baseUrl = "https://api.example/api/mobile/",
            json = koinScope.get()
        )
    }
}
