package ru.tormerix.mobileapp.app.koin

import org.koin.core.definition.Definition
import ru.tormerix.mobileapp.presentation.main.game.winners.AllWinnersViewModel

/**
 * Callers must pass the player list first; only getUserIdUseCase comes from the graph.
 */
internal val AllWinnersViewModelDefinition: Definition<AllWinnersViewModel> = { parameters ->
    AllWinnersViewModel(
        // the first definition parameter, checked to be a List
        winners = parameters.component1(),
        getUserIdUseCase = get()
    )
}
