/*
 * Builds the wallet view model with three dependencies, each resolved by type from the Koin scope.
 */
package ru.tormerix.mobileapp.app.koin

import org.koin.core.definition.Definition
import ru.tormerix.mobileapp.presentation.wallet.WalletViewModel

internal val WalletViewModelDefinition: Definition<WalletViewModel> = {
    WalletViewModel(
        getUserBalanceUseCase = get(),
        productResultInteractor = get(),
        analyticsDispatcher = get()
    )
}
