/*
 * Koin factory building GetPrizeDetailsUseCaseImpl from a gamesDataSource resolved through the
 * scope.
 */
package ru.tormerix.mobileapp.app.koin

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import ru.tormerix.domain.games.GetPrizeDetailsUseCase
import ru.tormerix.domain.games.usecaseimpl.GetPrizeDetailsUseCaseImpl

internal object GetPrizeDetailsUseCaseFactory : (Scope, DefinitionParameters) -> GetPrizeDetailsUseCase {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters,
    ): GetPrizeDetailsUseCase {
        // This resolves gamesDataSource the same way GetUserPrizesUseCaseFactory does, and each
        // call creates a new use case.
        return GetPrizeDetailsUseCaseImpl(
            gamesDataSource = scope.get()
        )
    }

}
