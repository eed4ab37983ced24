/*
 * Koin definition function producing StoriesApi from the Retrofit available in the scope.
 */
package ru.tormerix.mobileapp.app.koin

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import retrofit2.Retrofit
import ru.tormerix.data.net.stories.StoriesApi

internal object StoriesApiFactory : (Scope, DefinitionParameters) -> StoriesApi {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): StoriesApi {
        // The definition parameters are ignored; Retrofit generates the proxy.
        return scope.get<Retrofit>().create(StoriesApi::class.java)
    }
}
