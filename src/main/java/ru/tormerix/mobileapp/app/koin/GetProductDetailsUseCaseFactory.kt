/*
 * Koin factory that builds GetProductDetailsUseCaseImpl from the scope's ProductsDataSource. It
 * resolves one dependency per call and ignores the definition parameters entirely.
 */
package ru.tormerix.mobileapp.app.koin

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

import ru.tormerix.domain.products.GetProductDetailsUseCase
import ru.tormerix.domain.products.GetProductDetailsUseCaseImpl
import ru.tormerix.domain.products.ProductsDataSource

internal object GetProductDetailsUseCaseFactory : Function2<Scope, DefinitionParameters, GetProductDetailsUseCase> {
    override fun invoke(scope: Scope, params: DefinitionParameters): GetProductDetailsUseCase {
        return GetProductDetailsUseCaseImpl(scope.get<ProductsDataSource>())
    }
}
