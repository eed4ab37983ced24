/*
 * Registers how the app's screen view models are built in the Koin container, one module per
 * screen area, all gathered into presentationModule at the end. Every entry is a factory, so each
 * request builds a new view model; each get() is resolved by type from definitions registered
 * elsewhere. Destructured lambda parameters are read by position from the parameters the caller
 * passes, so callers must keep the order used here. androidApplication() needs an Android context
 * to have been given when the container started.
 */
package ru.tormerix.mobileapp.app.koin

import org.koin.android.ext.koin.androidApplication
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module

import ru.tormerix.domain.auth.model.Country
import ru.tormerix.domain.catalog.model.CatalogCategory
import ru.tormerix.domain.catalog.model.CatalogProductParams
import ru.tormerix.domain.catalog.responses.model.CatalogResponse
import ru.tormerix.domain.games.models.Game
import ru.tormerix.mobileapp.presentation.auth.AuthLaunchType
import ru.tormerix.mobileapp.presentation.auth.AuthViewModel
import ru.tormerix.mobileapp.presentation.auth.EnterCodeViewModel
import ru.tormerix.mobileapp.presentation.auth.EnterPhoneViewModel
import ru.tormerix.mobileapp.presentation.auth.email.EnterEmailViewModel
import ru.tormerix.mobileapp.presentation.cabinet.PersonalCabinetSharedViewModel
import ru.tormerix.mobileapp.presentation.cabinet.PersonalCabinetViewModel
import ru.tormerix.mobileapp.presentation.cabinet.menu.PersonalCabinetMenuViewModel
import ru.tormerix.mobileapp.presentation.cabinet.selfinfo.SelfInfoViewModel
import ru.tormerix.mobileapp.presentation.cabinet.userorders.UserOrdersViewModel
import ru.tormerix.mobileapp.presentation.cabinet.userreceipts.UserReceiptsViewModel
import ru.tormerix.mobileapp.presentation.main.MainActivityViewModel
import ru.tormerix.mobileapp.presentation.main.banner.BannerFragmentViewModel
import ru.tormerix.mobileapp.presentation.main.basket.BasketViewModel
import ru.tormerix.mobileapp.presentation.main.catalog.category.CatalogCategoryViewModel
import ru.tormerix.mobileapp.presentation.main.catalog.details.CatalogDetailsViewModel
import ru.tormerix.mobileapp.presentation.main.catalog.details.CatalogSharedViewModel
import ru.tormerix.mobileapp.presentation.main.catalog.details.responses.details.CatalogResponseDetailsViewModel
import ru.tormerix.mobileapp.presentation.main.catalog.details.responses.list.CatalogResponsesViewModel
import ru.tormerix.mobileapp.presentation.main.catalog.details.reviews.CatalogReviewsViewModel
import ru.tormerix.mobileapp.presentation.main.catalog.details.reviews.allreview.fragment.instagram.AllReviewInstagramViewModel
import ru.tormerix.mobileapp.presentation.main.catalog.details.reviews.allreview.fragment.other.AllReviewOtherViewModel
import ru.tormerix.mobileapp.presentation.main.catalog.details.reviews.allreview.fragment.shorts.AllReviewShortsViewModel
import ru.tormerix.mobileapp.presentation.main.catalog.details.reviews.allreview.fragment.youtube.AllReviewYouTubeViewModel
import ru.tormerix.mobileapp.presentation.main.catalog.detailswebview.DetailsWebViewModel
import ru.tormerix.mobileapp.presentation.main.catalog.list.CatalogListViewModel
import ru.tormerix.mobileapp.presentation.main.catalog.subcategory.CatalogSubcategoryViewModel
import ru.tormerix.mobileapp.presentation.main.favorite.FavoriteWebViewModel
import ru.tormerix.mobileapp.presentation.main.favorite.list.FavoriteViewModel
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
import ru.tormerix.mobileapp.presentation.main.main.MainFragmentViewModel
import ru.tormerix.mobileapp.presentation.main.main.withproducts.MainWithProductsViewModel
import ru.tormerix.mobileapp.presentation.main.playgame.PlayGameViewModel
import ru.tormerix.mobileapp.presentation.main.playgame.UnityGameViewModel
import ru.tormerix.mobileapp.presentation.prizehistory.NoPrizesViewModel
import ru.tormerix.mobileapp.presentation.prizehistory.PrizeViewModel
import ru.tormerix.mobileapp.presentation.prizehistory.PrizesHistoryViewModel
import ru.tormerix.mobileapp.presentation.product.ProductDetailsViewModel
import ru.tormerix.mobileapp.presentation.product.fragments.AboutProductViewModel
import ru.tormerix.mobileapp.presentation.product.review.ReviewViewModel
import ru.tormerix.mobileapp.presentation.receipt.ReceiptDetailsViewModel
import ru.tormerix.mobileapp.presentation.scan.ScanActivityViewModel
import ru.tormerix.mobileapp.presentation.scan.ScanResultViewModel
import ru.tormerix.mobileapp.presentation.scan.ScanResultsViewModel
import ru.tormerix.mobileapp.presentation.wallet.WalletViewModel
import ru.tormerix.mobileapp.presentation.wallet.reviews.WalletReviewsViewModel

/* router */
val routerModule = module {

}

/* auth */
val authModule = module {
    // launch type and country are looked up by type, not by position
    factory { parameters ->
        val authLaunchType: AuthLaunchType = parameters.get()
        val country: Country = parameters.get()
        // The two leading get() calls are resolved by the container's types, and the constructor
        // takes country before authLaunchType, the reverse of the order in which they are read
        // above.
        AuthViewModel(get(), get(), country, authLaunchType)
    }

    factory {
        EnterPhoneViewModel()
    }

    factory {
        // androidApplication() fails if the container was started without an Android context, so
        // this view model can only be built in an Android-started container.
        EnterCodeViewModel(androidApplication())
    }

}

/* main fragment */
val mainModule = module {
    // All eight arguments come from the container, so this factory needs no caller parameters, and
    // a missing definition for any of them only surfaces when the view model is first requested.
    factory {
        MainActivityViewModel(
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
        )
    }

    factory {
        MainFragmentViewModel(get(),get(), get())
    }

    factory {
        MainWithProductsViewModel(
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
        )
    }

    factory {
        PlayGameViewModel(get(),get(),get())
    }

    factory {
        UnityGameViewModel(get())
    }

    factory {
        CatalogSharedViewModel()
    }
}

/* catalog module  */
val catalogModule = module {
    factory {
        CatalogCategoryViewModel(get())
    }

    // The category is taken as the first caller parameter, e.g. parametersOf(category); the
    // remaining dependency comes from the container.
    factory { (category: CatalogCategory) ->
        CatalogSubcategoryViewModel(category, get())
    }


    // Both values are positional: parametersOf("42", false) yields parentCategoryId "42" and
    // isDirectProduct false, which are placed first and fourth in the constructor among six
    // container dependencies; a null id is allowed by the declared type.
    factory { (parentCategoryId: String?, isDirectProduct: Boolean) ->
        CatalogListViewModel(
            parentCategoryId,
            get(),
            get(),
            isDirectProduct,
            get(),
            get(),
            get(),
            get()
        )
    }

    // Both ids are declared nullable here, so this view model can be requested without a product
    // or channel.
    factory { (productId: String, channelId: String) ->
        CatalogReviewsViewModel(productId, channelId, get())
    }

    // Unlike the reviews list above, productId is declared non-null for the four all-review tabs,
    // while channelId may still be null.
    factory { (productId: String, channelId: String) ->
        AllReviewInstagramViewModel(productId, channelId, get())
    }

    factory { (productId: String, channelId: String) ->
        AllReviewShortsViewModel(productId, channelId, get())
    }

    factory { (productId: String, channelId: String) ->
        AllReviewYouTubeViewModel(productId, channelId, get())
    }

    factory { (productId: String, channelId: String) ->
        AllReviewOtherViewModel(productId, channelId, get())
    }

    // The caller's CatalogProductParams is passed straight through as the first argument; the
    // three other dependencies come from the container.
    factory { (params: CatalogProductParams) ->
        CatalogDetailsViewModel(params, get(), get(), get())
    }

    // Parameter order is params then channelId, matching the constructor's first two arguments.
    factory { (params: CatalogProductParams?, channelId: String?) ->
        DetailsWebViewModel(params, channelId, get(), get(), get(), get())
    }

    factory {
        FavoriteViewModel(get(), get(), get(), get(), get(), get())
    }

    // Both values here are non-null Strings, so they can only be told apart by position: productId
    // first, channelId second.
    factory { (productId: String, channelId: String) ->
        CatalogResponsesViewModel(productId, channelId, get())
    }

    // Built only from the caller's response object, with nothing from the container.
    factory { (response: CatalogResponse) ->
        CatalogResponseDetailsViewModel(response)
    }
}

/* product */
val productModule = module {
    // receiptId is the single caller parameter; the application instance is put in front of it in
    // the constructor.
    factory { (receiptId: String) ->
        ReceiptDetailsViewModel(androidApplication(), receiptId, get())
    }

    factory { (receiptId: String) ->
        ProductDetailsViewModel(androidApplication(), receiptId, get())
    }

    factory {
        ScanActivityViewModel(get())
    }

    // Takes the same single receiptId parameter as the receipt and product screens, but with no
    // application argument.
    factory { (receiptId: String) ->
        ScanResultsViewModel(receiptId, get())
    }

    factory {
        ScanResultViewModel(
            get(),
            get(),
            get(),
            get(),
            get(),
        )
    }

    // Like the receipt and product details screens, this needs both the application and a
    // receiptId from the caller.
    factory { (receiptId: String) ->
        ReviewViewModel(androidApplication(), receiptId, get())
    }

    factory {
        AboutProductViewModel()
    }
}

/* game */
val gameModule = module {

    factory {
        MainGameFragmentViewModel(get(), get())
    }

    factory {
        GameViewModel(get())
    }

    factory {
        ChestListViewModel(get())
    }

    // Parameters arrive as (chestId, game) but the constructor takes game first: parametersOf("7",
    // game) becomes ChestDetailsViewModel(game, "7", ...).
    factory { (chestId: String, game: Game) ->
        ChestDetailsViewModel(game, chestId, get(), get(), get(), get(),get(),get(),)
    }

    factory {
        GameOnBoardingViewModel(get())
    }

    // chestId and token are both Strings, so swapping them at the call site would go unnoticed;
    // the order must stay chestId, token.
    factory { (chestId: String, token: String) ->
        ChestPrizeViewModel(chestId, token, get(), get(), get())
    }

    factory {
        HistoryGamesViewModel(get())
    }

    // gameId is the only caller value; the other two arguments come from the container.
    factory { (gameId: String) ->
        GameResultsViewModel(gameId, get(),get())
    }

    // elementAt reads the first caller parameter and checks only that it is a List, so the element
    // type of that list is not verified here.
    factory { parameters ->
        AllWinnersViewModel(parameters.elementAt(0, List::class), get())
    }

    factory {
        WalletViewModel(get(), get(), get())
    }

    factory {
        WalletReviewsViewModel(get(), get())
    }

    factory {
        PrizesHistoryViewModel(get(),get())
    }

    // prizeId comes from the caller and sits between the application and one container dependency.
    factory { (prizeId: String) ->
        PrizeViewModel(androidApplication(),prizeId, get())
    }

    factory {
        NoPrizesViewModel(get())
    }

    // Needs no dependencies and no parameters.
    factory {
        ChestWinViewModel()
    }

}

/* personal cabinet */
val personalCabinetModule = module {

    // Nine constructor arguments, all from the container; the caller passes nothing.
    factory {
        PersonalCabinetMenuViewModel(get(),get(),get(),get(),get(),get(),get(),get(), get())
    }

    factory {
        SelfInfoViewModel(
            get(),
            get(),
            get(),
            get(),
            get()
        )
    }

    // The cabinet and its shared view model take no arguments, and being factories, each request
    // gets a separate instance.
    factory {
        PersonalCabinetViewModel()
    }

    factory {
        PersonalCabinetSharedViewModel()
    }

    factory {
        EnterEmailViewModel(
            get(),
            get(),
            get(),
            get()
        )
    }

    factory {
        UserOrdersViewModel(
            get(),
            get()
        )
    }

    factory {
        UserReceiptsViewModel(
            get(),
            get(),
            get(),

        )
    }

}

/**
 * Two container dependencies, no caller parameters.
 */
val basketModule = module {
    factory {
        BasketViewModel(
            get(),
            get()
        )
    }
}

/**
 * Same shape as the basket module: a fresh view model from two container dependencies.
 */
val favoriteModule = module {
    factory {
        FavoriteWebViewModel(
            get(),
            get()
        )
    }
}

/**
 * Banner screen view model, built from two container dependencies.
 */
val bannerModule = module{
    factory{
        BannerFragmentViewModel(get(),get())
    }
}

/**
 * Declares no definitions of its own; its block runs while this value is created and registers the
 * modules listed below.
 */
val presentationModule get() = module {

    // loadKoinModules adds the listed modules to the already started global container, so this
    // value must be created after the container is started; routerModule is included though it
    // currently defines nothing.
    loadKoinModules(
        listOf(
            routerModule,
            authModule,
            mainModule,
            catalogModule,
            productModule,
            gameModule,
            personalCabinetModule,
            basketModule,
            bannerModule,
            favoriteModule,
        )
    )

}
