/*
 * Registers the game, chest, winners, wallet and prize-history ViewModels with Koin, keyed by
 * ViewModel type, so Android screens can get them through Koin's viewModel lookup. Each definition
 * builds nothing itself. It hands the resolving Scope and the call-site DefinitionParameters to a
 * matching factory object, which does the dependency wiring. The definitions take effect only once
 * this module is among those Koin is started with.
 */
package ru.tormerix.mobileapp.app.koin

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

import ru.tormerix.mobileapp.presentation.main.game.GameViewModel
import ru.tormerix.mobileapp.presentation.main.game.MainGameFragmentViewModel
import ru.tormerix.mobileapp.presentation.main.game.chest.details.ChestDetailsViewModel
import ru.tormerix.mobileapp.presentation.main.game.chest.list.ChestListViewModel
import ru.tormerix.mobileapp.presentation.main.game.history.HistoryGamesViewModel
import ru.tormerix.mobileapp.presentation.main.game.onboarding.GameOnBoardingViewModel
import ru.tormerix.mobileapp.presentation.main.game.openchest.prize.ChestPrizeViewModel
import ru.tormerix.mobileapp.presentation.main.game.openchest.result.ChestWinViewModel
import ru.tormerix.mobileapp.presentation.main.game.winners.AllWinnersViewModel
import ru.tormerix.mobileapp.presentation.main.game.winners.GameResultsViewModel
import ru.tormerix.mobileapp.presentation.prizehistory.NoPrizesViewModel
import ru.tormerix.mobileapp.presentation.prizehistory.PrizeViewModel
import ru.tormerix.mobileapp.presentation.prizehistory.PrizesHistoryViewModel
import ru.tormerix.mobileapp.presentation.wallet.WalletViewModel
import ru.tormerix.mobileapp.presentation.wallet.reviews.WalletReviewsViewModel

/**
 * Internal, so only code in the same Kotlin compilation module can reference it when assembling
 * Koin's module list.
 */
internal val gameModule = module {
    // In each viewModel block, this is the Koin Scope doing the lookup and it is the
    // DefinitionParameters. The factory objects have the function type (Scope,
    // DefinitionParameters) -> ViewModel, so this call runs their invoke with both values.
    viewModel<MainGameFragmentViewModel> { MainGameFragmentViewModelFactory(this, it) }
    viewModel<GameViewModel> { GameViewModelFactory(this, it) }
    viewModel<ChestListViewModel> { ChestListViewModelFactory(this, it) }
    viewModel<ChestDetailsViewModel> { ChestDetailsViewModelFactory(this, it) }
    viewModel<GameOnBoardingViewModel> { GameOnBoardingViewModelFactory(this, it) }
    viewModel<ChestPrizeViewModel> { ChestPrizeViewModelFactory(this, it) }
    viewModel<HistoryGamesViewModel> { HistoryGamesViewModelFactory(this, it) }
    viewModel<GameResultsViewModel> { GameResultsViewModelFactory(this, it) }
    viewModel<AllWinnersViewModel> { AllWinnersViewModelFactory(this, it) }
    viewModel<WalletViewModel> { WalletViewModelFactory(this, it) }
    viewModel<WalletReviewsViewModel> { WalletReviewsViewModelFactory(this, it) }
    viewModel<PrizesHistoryViewModel> { PrizesHistoryViewModelFactory(this, it) }
    viewModel<PrizeViewModel> { PrizeViewModelFactory(this, it) }
    viewModel<NoPrizesViewModel> { NoPrizesViewModelFactory(this, it) }
    viewModel<ChestWinViewModel> { ChestWinViewModelFactory(this, it) }
}
