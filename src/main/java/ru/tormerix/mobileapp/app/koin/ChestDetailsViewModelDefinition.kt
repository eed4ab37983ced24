/*
 * Builds a chest details view model from two caller-supplied parameters and six dependencies that
 * are resolved by type from the current Koin scope.
 */
package ru.tormerix.mobileapp.app.koin

import org.koin.core.definition.Definition
import ru.tormerix.domain.games.models.Game
import ru.tormerix.mobileapp.presentation.main.game.chest.details.ChestDetailsViewModel

/**
 * Callers must pass the chest id first and the game second.
 */
internal val ChestDetailsViewModelDefinition: Definition<ChestDetailsViewModel> = { (chestId: String, game: Game) ->
    ChestDetailsViewModel(
        game = game,
        chestId = chestId,
        getChestDetailsUseCase = get(),
        buyChestsUseCase = get(),
        checkFilledProfileUseCase = get(),
        currentGameInteractor = get(),
        checkProfileExistUseCase = get(),
        analyticsDispatcher = get()
    )
}
