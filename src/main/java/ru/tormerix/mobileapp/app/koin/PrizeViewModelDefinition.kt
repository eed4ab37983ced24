/*
 * Builds the prize view model from a prize id passed by the caller.
 */
package ru.tormerix.mobileapp.app.koin

import org.koin.android.ext.koin.androidApplication
import org.koin.core.definition.Definition
import ru.tormerix.mobileapp.presentation.prizehistory.PrizeViewModel

internal val PrizeViewModelDefinition: Definition<PrizeViewModel> = { (prizeId: String) ->
    PrizeViewModel(
        app = androidApplication(),
        prizeId = prizeId,
        getPrizeDetailsUseCase = get()
    )
}
