/*
 * Supplies Koin with a factory that builds FetchCatalogItemDetailsUseCaseImpl on top of a
 * CatalogDataSource.
 */
package ru.tormerix.mobileapp.app.koin

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

import ru.tormerix.domain.catalog.CatalogDataSource
import ru.tormerix.domain.catalog.FetchCatalogItemDetailsUseCase
import ru.tormerix.domain.catalog.FetchCatalogItemDetailsUseCaseImpl

internal object FetchCatalogItemDetailsUseCaseDefinition : Function2<Scope, DefinitionParameters, FetchCatalogItemDetailsUseCase> {
    /**
     * The data source is resolved by type with no qualifier, so whichever CatalogDataSource
     * definition the calling scope can see is the one injected.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): FetchCatalogItemDetailsUseCase =
        FetchCatalogItemDetailsUseCaseImpl(
            scope.get<CatalogDataSource>()
        )
}
