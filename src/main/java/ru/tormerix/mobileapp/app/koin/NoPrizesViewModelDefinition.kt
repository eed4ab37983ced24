/*
 * Builds the no-prizes view model with one use case resolved by type from the Koin scope.
 */
package ru.tormerix.mobileapp.app.koin

import org.koin.core.definition.Definition
import ru.tormerix.mobileapp.presentation.prizehistory.NoPrizesViewModel

internal val NoPrizesViewModelDefinition: Definition<NoPrizesViewModel> = {
    NoPrizesViewModel(
        getUseProductsUseCase = get()
    )
}
