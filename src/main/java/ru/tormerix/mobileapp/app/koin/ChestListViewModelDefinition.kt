/*
 * Builds the chest list view model, resolving its analytics dispatcher by type from the Koin
 * scope.
 */
package ru.tormerix.mobileapp.app.koin

import org.koin.core.definition.Definition
import ru.tormerix.mobileapp.presentation.main.game.chest.list.ChestListViewModel

internal val ChestListViewModelDefinition: Definition<ChestListViewModel> = {
    ChestListViewModel(
        analyticsDispatcher = get()
    )
}
