/*
 * Builds the chest prize view model from two ids and three Koin-resolved dependencies.
 */
package ru.tormerix.mobileapp.app.koin

import org.koin.core.definition.Definition
import ru.tormerix.mobileapp.presentation.main.game.openchest.prize.ChestPrizeViewModel

/**
 * The game id comes first; since both ids are strings, a swapped order is not caught.
 */
internal val ChestPrizeViewModelDefinition: Definition<ChestPrizeViewModel> = { (gameId: String, chestId: String) ->
    ChestPrizeViewModel(
        gameId = gameId,
        chestId = chestId,
        getChestDetailsUseCase = get(),
        openChestUseCase = get(),
        analyticsDispatcher = get()
    )
}
