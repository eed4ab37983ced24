/*
 * Builds the game results view model with a caller-supplied game id and two Koin-resolved use
 * cases.
 */
package ru.tormerix.mobileapp.app.koin

import org.koin.core.definition.Definition
import ru.tormerix.mobileapp.presentation.main.game.winners.GameResultsViewModel

internal val GameResultsViewModelDefinition: Definition<GameResultsViewModel> = { (gameId: String) ->
    GameResultsViewModel(
        gameId = gameId,
        getGameResultsUseCase = get(),
        getUserIdUseCase = get()
    )
}
