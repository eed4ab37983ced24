/*
 * Koin definition producing GetCatalogUseCaseImpl, whose sole constructor argument is resolved
 * from the scope by its inferred type.
 */
package ru.tormerix.mobileapp.app.koin

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import ru.tormerix.domain.catalog.GetCatalogUseCase
import ru.tormerix.domain.catalog.GetCatalogUseCaseImpl

internal object GetCatalogUseCaseFactory : (Scope, DefinitionParameters) -> GetCatalogUseCase {
    /**
     * This runs on each resolution.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): GetCatalogUseCase =
        GetCatalogUseCaseImpl(scope.get())
}
