/*
 * Koin definition lambda that builds a GetUserBalanceUseCaseImpl from two scope dependencies, a
 * games source and a profile database source.
 */
package ru.tormerix.mobileapp.app.koin

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import ru.tormerix.domain.games.GamesDataSource
import ru.tormerix.domain.games.GetUserBalanceUseCase
import ru.tormerix.domain.games.GetUserBalanceUseCaseImpl
import ru.tormerix.domain.profile.ProfileDatabaseDataSource

/**
 * The argument order must match the constructor, with GamesDataSource first, and both types must
 * be registered.
 */
val GetUserBalanceUseCaseFactory: Function2<Scope, DefinitionParameters, GetUserBalanceUseCase> = {
        scope, _ ->
    GetUserBalanceUseCaseImpl(scope.get<GamesDataSource>(), scope.get<ProfileDatabaseDataSource>())
}
