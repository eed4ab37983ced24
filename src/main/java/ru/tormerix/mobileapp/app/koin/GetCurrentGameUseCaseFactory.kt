/*
 * Koin factory that builds GetCurrentGameUseCaseImpl around the scope's GamesDataSource binding.
 * That binding must be registered, and the definition parameters are ignored.
 */
package ru.tormerix.mobileapp.app.koin

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

import ru.tormerix.domain.games.GamesDataSource
import ru.tormerix.domain.games.GetCurrentGameUseCase
import ru.tormerix.domain.games.GetCurrentGameUseCaseImpl

internal object GetCurrentGameUseCaseFactory : Function2<Scope, DefinitionParameters, GetCurrentGameUseCase> {
    override fun invoke(scope: Scope, params: DefinitionParameters): GetCurrentGameUseCase {
        return GetCurrentGameUseCaseImpl(scope.get<GamesDataSource>())
    }
}
