/*
 * Koin definition lambda that builds an OpenChestUseCaseImpl backed by the GamesDataSource from
 * the scope.
 */
package ru.tormerix.mobileapp.app.koin

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import ru.tormerix.domain.games.GamesDataSource
import ru.tormerix.domain.games.OpenChestUseCase
import ru.tormerix.domain.games.OpenChestUseCaseImpl

/**
 * Any injection parameters are discarded, so only the scope supplies the data source.
 */
val OpenChestUseCaseFactory: Function2<Scope, DefinitionParameters, OpenChestUseCase> = {
        scope, _ ->
    OpenChestUseCaseImpl(scope.get<GamesDataSource>())
}
