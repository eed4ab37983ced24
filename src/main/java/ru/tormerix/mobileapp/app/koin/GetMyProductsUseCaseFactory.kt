/*
 * Koin factory that wraps the scope's ProductsDataSource binding in GetMyProductsUseCaseImpl. The
 * definition parameters passed to invoke are not used.
 */
package ru.tormerix.mobileapp.app.koin

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

import ru.tormerix.domain.products.GetMyProductsUseCase
import ru.tormerix.domain.products.GetMyProductsUseCaseImpl
import ru.tormerix.domain.products.ProductsDataSource

internal object GetMyProductsUseCaseFactory : Function2<Scope, DefinitionParameters, GetMyProductsUseCase> {
    override fun invoke(scope: Scope, params: DefinitionParameters): GetMyProductsUseCase {
        return GetMyProductsUseCaseImpl(scope.get<ProductsDataSource>())
    }
}
