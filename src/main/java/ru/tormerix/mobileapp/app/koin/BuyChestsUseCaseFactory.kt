/*
 * Koin definition lambda that builds a BuyChestsUseCaseImpl around the GamesDataSource resolved
 * from the current scope.
 */
package ru.tormerix.mobileapp.app.koin

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import ru.tormerix.domain.games.BuyChestsUseCase
import ru.tormerix.domain.games.BuyChestsUseCaseImpl
import ru.tormerix.domain.games.GamesDataSource

/**
 * Any parameters passed at injection are ignored, and resolution fails if no GamesDataSource is
 * registered.
 */
val BuyChestsUseCaseFactory: Function2<Scope, DefinitionParameters, BuyChestsUseCase> = {
        scope, _ ->
    BuyChestsUseCaseImpl(scope.get<GamesDataSource>())
}
