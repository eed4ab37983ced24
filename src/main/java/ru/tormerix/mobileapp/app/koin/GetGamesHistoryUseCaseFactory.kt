/*
 * Koin definition lambda that supplies a GetGamesHistoryUseCaseImpl wired to the GamesDataSource
 * from the scope.
 */
package ru.tormerix.mobileapp.app.koin

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import ru.tormerix.domain.games.GamesDataSource
import ru.tormerix.domain.games.GetGamesHistoryUseCase
import ru.tormerix.domain.games.GetGamesHistoryUseCaseImpl

/**
 * Any injection parameters are ignored, so the data source always comes from the scope.
 */
val GetGamesHistoryUseCaseFactory: Function2<Scope, DefinitionParameters, GetGamesHistoryUseCase> = {
        scope, _ ->
    GetGamesHistoryUseCaseImpl(scope.get<GamesDataSource>())
}
