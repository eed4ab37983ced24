/*
 * Builds the game onboarding view model with a game interactor resolved by type from the Koin
 * scope.
 */
package ru.tormerix.mobileapp.app.koin

import org.koin.core.definition.Definition
import ru.tormerix.mobileapp.presentation.main.game.onboarding.GameOnBoardingViewModel

internal val GameOnBoardingViewModelDefinition: Definition<GameOnBoardingViewModel> = {
    GameOnBoardingViewModel(
        gameInteractor = get()
    )
}
