/*
 * Lets Koin build CatalogApi; the object stands in for a definition lambda.
 */
package ru.tormerix.mobileapp.app.koin

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import retrofit2.Retrofit
import ru.tormerix.data.net.catalog.CatalogApi

internal object CatalogApiFactory : (Scope, DefinitionParameters) -> CatalogApi {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): CatalogApi {
        // Retrofit creates a proxy implementing the interface; parameters are ignored.
        return scope.get<Retrofit>().create(CatalogApi::class.java)
    }
}
