/*
 * Koin definition that builds GetCatalogCategoryUseCaseImpl, resolving its data source from the
 * current scope on every invocation.
 */
package ru.tormerix.mobileapp.app.koin

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import ru.tormerix.domain.catalog.GetCatalogCategoryUseCase
import ru.tormerix.domain.catalog.GetCatalogCategoryUseCaseImpl

internal object GetCatalogCategoryUseCaseFactory :
    (Scope, DefinitionParameters) -> GetCatalogCategoryUseCase {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): GetCatalogCategoryUseCase {
        // The scope lookup type comes from the constructor parameter, not from this file.
        return GetCatalogCategoryUseCaseImpl(dataSource = scope.get())
    }
}
