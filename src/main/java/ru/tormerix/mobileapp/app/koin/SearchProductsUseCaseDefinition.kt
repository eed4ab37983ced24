/*
 * Supplies Koin with a factory that builds SearchProductsUseCaseImpl from the CatalogDataSource
 * resolved in the current scope.
 */
package ru.tormerix.mobileapp.app.koin

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

import ru.tormerix.domain.catalog.CatalogDataSource
import ru.tormerix.domain.catalog.SearchProductsUseCase
import ru.tormerix.domain.catalog.SearchProductsUseCaseImpl

internal object SearchProductsUseCaseDefinition : Function2<Scope, DefinitionParameters, SearchProductsUseCase> {
    /**
     * The definition parameters are ignored, and the data source comes only from the scope.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): SearchProductsUseCase = SearchProductsUseCaseImpl(
        scope.get<CatalogDataSource>()
    )
}
