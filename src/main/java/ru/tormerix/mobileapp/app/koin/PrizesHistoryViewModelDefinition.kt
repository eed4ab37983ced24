/*
 * Builds the prizes history view model with two use cases resolved by type from Koin.
 */
package ru.tormerix.mobileapp.app.koin

import org.koin.core.definition.Definition
import ru.tormerix.mobileapp.presentation.prizehistory.PrizesHistoryViewModel

internal val PrizesHistoryViewModelDefinition: Definition<PrizesHistoryViewModel> = {
    PrizesHistoryViewModel(
        getUserPrizesUseCase = get(),
        getCurrentGameUseCase = get()
    )
}
