/*
 * Koin factory building GetCatalogSubcategoryUseCaseImpl from a scope-resolved data source and
 * exposing it as GetCatalogSubcategoryUseCase.
 */
package ru.tormerix.mobileapp.app.koin

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import ru.tormerix.domain.catalog.GetCatalogSubcategoryUseCase
import ru.tormerix.domain.catalog.GetCatalogSubcategoryUseCaseImpl

internal object GetCatalogSubcategoryUseCaseFactory :
    (Scope, DefinitionParameters) -> GetCatalogSubcategoryUseCase {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): GetCatalogSubcategoryUseCase {
        // Changing the constructor's parameter type changes which binding scope.get() requests.
        return GetCatalogSubcategoryUseCaseImpl(dataSource = scope.get())
    }
}
