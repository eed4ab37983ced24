/*
 * Creates a ChangeFavoriteCatalogUseCaseImpl for Koin, taking its single dependency from the
 * resolving scope; each call yields a new instance.
 */
package ru.tormerix.mobileapp.app.koin

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import ru.tormerix.domain.catalog.ChangeFavoriteCatalogUseCase
import ru.tormerix.domain.catalog.ChangeFavoriteCatalogUseCaseImpl

internal object ChangeFavoriteCatalogUseCaseFactory :
    (Scope, DefinitionParameters) -> ChangeFavoriteCatalogUseCase {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): ChangeFavoriteCatalogUseCase {
        // The type requested from the scope is inferred from the dataSource parameter.
        return ChangeFavoriteCatalogUseCaseImpl(dataSource = scope.get())
    }
}
