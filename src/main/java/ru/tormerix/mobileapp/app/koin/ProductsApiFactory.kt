/*
 * Koin factory function producing ProductsApi; its function type matches Koin's definition
 * signature.
 */
package ru.tormerix.mobileapp.app.koin

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import retrofit2.Retrofit
import ru.tormerix.data.net.products.ProductsApi

internal object ProductsApiFactory : (Scope, DefinitionParameters) -> ProductsApi {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ProductsApi {
        // Retrofit's create returns a generated proxy for the interface.
        return scope.get<Retrofit>().create(ProductsApi::class.java)
    }
}
