/*
 * Builds the games history view model with its history use case resolved from the Koin scope.
 */
package ru.tormerix.mobileapp.app.koin

import org.koin.core.definition.Definition
import ru.tormerix.mobileapp.presentation.main.game.history.HistoryGamesViewModel

internal val HistoryGamesViewModelDefinition: Definition<HistoryGamesViewModel> = {
    HistoryGamesViewModel(
        getGamesHistoryUseCase = get()
    )
}
