/*
 * Koin definition lambda that builds a GetCurrentGameDataUseCaseImpl over the GamesDataSource
 * taken from the scope.
 */
package ru.tormerix.mobileapp.app.koin

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import ru.tormerix.domain.games.GamesDataSource
import ru.tormerix.domain.games.GetCurrentGameDataUseCase
import ru.tormerix.domain.games.GetCurrentGameDataUseCaseImpl

/**
 * The data source is looked up again on each call of this lambda, and the parameters are ignored.
 */
val GetCurrentGameDataUseCaseFactory: Function2<Scope, DefinitionParameters, GetCurrentGameDataUseCase> = {
        scope, _ ->
    GetCurrentGameDataUseCaseImpl(scope.get<GamesDataSource>())
}
