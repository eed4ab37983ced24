/*
 * Builds GamesApi for Koin from whatever Retrofit the calling scope resolves.
 */
package ru.tormerix.mobileapp.app.koin

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import retrofit2.Retrofit
import ru.tormerix.data.net.games.GamesApi

internal object GamesApiFactory : (Scope, DefinitionParameters) -> GamesApi {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): GamesApi {
        // Throws if the scope has no Retrofit definition.
        return scope.get<Retrofit>().create(GamesApi::class.java)
    }
}
