/*
 * Supplies Koin with a factory that builds GetChestDetailsUseCaseImpl from a GamesDataSource
 * resolved in the current scope.
 */
package ru.tormerix.mobileapp.app.koin

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

import ru.tormerix.domain.games.GamesDataSource
import ru.tormerix.domain.games.GetChestDetailsUseCase
import ru.tormerix.domain.games.GetChestDetailsUseCaseImpl

internal object GetChestDetailsUseCaseDefinition : Function2<Scope, DefinitionParameters, GetChestDetailsUseCase> {
    /**
     * The definition parameters are not read, so anything passed when injecting is ignored.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): GetChestDetailsUseCase = GetChestDetailsUseCaseImpl(
        scope.get<GamesDataSource>()
    )
}
