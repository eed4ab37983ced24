/*
 * Supplies Koin with a factory that returns GetSimilarProductUseCaseImpl typed as
 * GetSimilarProductsUseCase, built on the CatalogDataSource.
 */
package ru.tormerix.mobileapp.app.koin

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

import ru.tormerix.domain.catalog.CatalogDataSource
import ru.tormerix.domain.catalog.GetSimilarProductUseCaseImpl
import ru.tormerix.domain.catalog.GetSimilarProductsUseCase

internal object GetSimilarProductsUseCaseDefinition : Function2<Scope, DefinitionParameters, GetSimilarProductsUseCase> {
    /**
     * The function's return type is the interface, so this definition does not expose the
     * implementation class.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): GetSimilarProductsUseCase = GetSimilarProductUseCaseImpl(
        scope.get<CatalogDataSource>()
    )
}
