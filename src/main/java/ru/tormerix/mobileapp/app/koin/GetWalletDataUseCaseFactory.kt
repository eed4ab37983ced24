/*
 * Koin definition lambda that produces a GetWalletDataUseCaseImpl over the scope's
 * GamesDataSource.
 */
package ru.tormerix.mobileapp.app.koin

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import ru.tormerix.domain.games.GamesDataSource
import ru.tormerix.domain.games.GetWalletDataUseCase
import ru.tormerix.domain.games.GetWalletDataUseCaseImpl

/**
 * The parameters argument is unused; GamesDataSource must be resolvable in this scope.
 */
val GetWalletDataUseCaseFactory: Function2<Scope, DefinitionParameters, GetWalletDataUseCase> = {
        scope, _ ->
    GetWalletDataUseCaseImpl(scope.get<GamesDataSource>())
}
