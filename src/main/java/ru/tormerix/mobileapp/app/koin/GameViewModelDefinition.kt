/*
 * Builds the game view model, resolving its current-game-data use case from Koin.
 */
package ru.tormerix.mobileapp.app.koin

import org.koin.core.definition.Definition
import ru.tormerix.mobileapp.presentation.main.game.GameViewModel

internal val GameViewModelDefinition: Definition<GameViewModel> = {
    GameViewModel(
        getCurrentGameDataUseCase = get()
    )
}
