/*
 * Constructs PlayGameViewModel from the profile and session observers plus the token-refresh
 * interactor, all resolved from the Koin scope.
 */
package ru.tormerix.mobileapp.app.koin

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

import ru.tormerix.data.net.RefreshTokenInteractor
import ru.tormerix.domain.profile.ObserveProfileUseCase
import ru.tormerix.domain.session.ObserveSessionUseCase
import ru.tormerix.mobileapp.presentation.main.playgame.PlayGameViewModel

internal object PlayGameViewModelFactory: (Scope, DefinitionParameters) -> PlayGameViewModel {

    /**
     * The explicit type arguments fix which binding fills each position, and their order must
     * match the PlayGameViewModel constructor.
     */
    override fun invoke(
        scope: Scope,
        definitionParameters: DefinitionParameters,
    ) = PlayGameViewModel(
        scope.get<ObserveProfileUseCase>(),
        scope.get<RefreshTokenInteractor>(),
        scope.get<ObserveSessionUseCase>(),
    )
}
