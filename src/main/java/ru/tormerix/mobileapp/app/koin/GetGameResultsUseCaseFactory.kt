/*
 * Koin definition lambda that constructs a GetGameResultsUseCaseImpl from the scope's
 * GamesDataSource.
 */
package ru.tormerix.mobileapp.app.koin

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import ru.tormerix.domain.games.GamesDataSource
import ru.tormerix.domain.games.GetGameResultsUseCase
import ru.tormerix.domain.games.GetGameResultsUseCaseImpl

/**
 * The parameters argument is discarded; resolution throws if GamesDataSource has no definition in
 * the scope.
 */
val GetGameResultsUseCaseFactory: Function2<Scope, DefinitionParameters, GetGameResultsUseCase> = {
        scope, _ ->
    GetGameResultsUseCaseImpl(scope.get<GamesDataSource>())
}
