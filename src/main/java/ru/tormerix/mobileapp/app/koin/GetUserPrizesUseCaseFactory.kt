/*
 * Koin factory building GetUserPrizesUseCaseImpl with gamesDataSource resolved from the scope,
 * returned behind GetUserPrizesUseCase.
 */
package ru.tormerix.mobileapp.app.koin

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import ru.tormerix.domain.games.GetUserPrizesUseCase
import ru.tormerix.domain.games.usecaseimpl.GetUserPrizesUseCaseImpl

internal object GetUserPrizesUseCaseFactory : (Scope, DefinitionParameters) -> GetUserPrizesUseCase {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters,
    ): GetUserPrizesUseCase {
        // Whether the result is shared or rebuilt depends on how this factory is registered.
        return GetUserPrizesUseCaseImpl(
            gamesDataSource = scope.get()
        )
    }

}
