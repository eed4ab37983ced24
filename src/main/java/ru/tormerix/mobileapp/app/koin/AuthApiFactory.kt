/*
 * Koin definition function that builds AuthApi from the scope's Retrofit.
 */
package ru.tormerix.mobileapp.app.koin

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import retrofit2.Retrofit
import ru.tormerix.data.net.auth.AuthApi

internal object AuthApiFactory : (Scope, DefinitionParameters) -> AuthApi {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): AuthApi {
        // Retrofit generates the interface implementation; parameters are unused.
        return scope.get<Retrofit>().create(AuthApi::class.java)
    }
}
