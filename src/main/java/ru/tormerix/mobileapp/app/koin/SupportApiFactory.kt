/*
 * Builds SupportApi for Koin; the object's function type fits where a definition lambda goes.
 */
package ru.tormerix.mobileapp.app.koin

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import retrofit2.Retrofit
import ru.tormerix.data.net.support.SupportApi

internal object SupportApiFactory : (Scope, DefinitionParameters) -> SupportApi {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): SupportApi {
        // Retrofit creates the implementation from the interface's annotations.
        return scope.get<Retrofit>().create(SupportApi::class.java)
    }
}
