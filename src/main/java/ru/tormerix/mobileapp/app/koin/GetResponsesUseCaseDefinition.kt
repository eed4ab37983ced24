/*
 * Supplies Koin with a factory that builds GetResponsesUseCaseImpl from the CatalogDataSource
 * found in the calling scope.
 */
package ru.tormerix.mobileapp.app.koin

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

import ru.tormerix.domain.catalog.CatalogDataSource
import ru.tormerix.domain.catalog.responses.GetResponsesUseCase
import ru.tormerix.domain.catalog.responses.GetResponsesUseCaseImpl

internal object GetResponsesUseCaseDefinition : Function2<Scope, DefinitionParameters, GetResponsesUseCase> {
    /**
     * Resolution waits until Koin runs this function, so the data source must be registered before
     * the use case is first requested.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): GetResponsesUseCase =
        GetResponsesUseCaseImpl(
            scope.get<CatalogDataSource>()
        )
}
