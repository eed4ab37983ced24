/*
 * Builds the wallet reviews view model with wallet-data and profile-observing use cases resolved
 * from Koin.
 */
package ru.tormerix.mobileapp.app.koin

import org.koin.core.definition.Definition
import ru.tormerix.mobileapp.presentation.wallet.reviews.WalletReviewsViewModel

internal val WalletReviewsViewModelDefinition: Definition<WalletReviewsViewModel> = {
    WalletReviewsViewModel(
        getWalletDataUseCase = get(),
        observeProfileUseCase = get()
    )
}
