/*
 * Supplies Koin with a factory that builds GetFavoritesUseCaseImpl, backed by the
 * CatalogDataSource rather than a separate favorites source.
 */
package ru.tormerix.mobileapp.app.koin

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

import ru.tormerix.domain.catalog.CatalogDataSource
import ru.tormerix.domain.catalog.favorites.GetFavoritesUseCase
import ru.tormerix.domain.catalog.favorites.GetFavoritesUseCaseImpl

internal object GetFavoritesUseCaseDefinition : Function2<Scope, DefinitionParameters, GetFavoritesUseCase> {
    /**
     * Each time Koin invokes this function, a new instance is constructed.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): GetFavoritesUseCase = GetFavoritesUseCaseImpl(
        scope.get<CatalogDataSource>()
    )
}
