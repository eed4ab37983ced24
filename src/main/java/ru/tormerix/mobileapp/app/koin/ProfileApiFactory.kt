/*
 * Creates ProfileApi through Retrofit, used by Koin as a definition function.
 */
package ru.tormerix.mobileapp.app.koin

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import retrofit2.Retrofit
import ru.tormerix.data.net.profile.ProfileApi

internal object ProfileApiFactory : (Scope, DefinitionParameters) -> ProfileApi {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ProfileApi {
        // DefinitionParameters go unused; only the Retrofit in scope matters.
        return scope.get<Retrofit>().create(ProfileApi::class.java)
    }
}
