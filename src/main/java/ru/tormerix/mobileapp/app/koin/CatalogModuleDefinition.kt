/*
 * Declares the Koin module for the catalog, reviews, favorite and response screens, registering
 * each view model with Koin's viewModel DSL. Most entries build their view model inline with get()
 * calls, each resolved by the type of the constructor parameter it fills. The all-review and
 * details entries instead reuse the Function2 definition objects, which also read parameters
 * passed in when the view model is injected, so those screens must supply them.
 */
package ru.tormerix.mobileapp.app.koin

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import ru.tormerix.mobileapp.presentation.main.catalog.category.CatalogCategoryViewModel
import ru.tormerix.mobileapp.presentation.main.catalog.details.responses.details.CatalogResponseDetailsViewModel
import ru.tormerix.mobileapp.presentation.main.catalog.details.responses.list.CatalogResponsesViewModel
import ru.tormerix.mobileapp.presentation.main.catalog.details.reviews.CatalogReviewsViewModel
import ru.tormerix.mobileapp.presentation.main.catalog.list.CatalogListViewModel
import ru.tormerix.mobileapp.presentation.main.catalog.subcategory.CatalogSubcategoryViewModel
import ru.tormerix.mobileapp.presentation.main.favorite.list.FavoriteViewModel

/**
 * Nothing here is built until the module is loaded into Koin and a screen requests one of these
 * view models.
 */
val catalogModule = module {
    // * Category
    viewModel {
        // Each get() infers its type from the matching constructor parameter, so a binding must
        // exist for both types or resolution fails on first request.
        CatalogCategoryViewModel(get(), get())
    }

    // * Subcategory
    viewModel { CatalogSubcategoryViewModel(get(), get()) }

    // * List
    viewModel { CatalogListViewModel(get(), get()) }

    // * Reviews
    viewModel { CatalogReviewsViewModel(GetPagingCatalogReviewsUseCase = get()) }

    // * All Review Instagram
    viewModel(definition = AllReviewInstagramDefinition)

    // * All Review Shorts
    viewModel(definition = AllReviewShortsDefinition)


    // * All Review YouTube
    viewModel(definition = AllReviewYouTubeDefinition)

    // * All Review Other
    viewModel(definition = AllReviewOtherDefinition)

    // * Details
    viewModel(definition = CatalogDetailsDefinition)

    // * Favorite
    viewModel { FavoriteViewModel(get(), get()) }

    // * Responses
    viewModel {
        // Named arguments tie each get() to its parameter, so this call keeps compiling if the
        // constructor's parameter order changes.
        CatalogResponsesViewModel(
            getPagingResponsesUseCase = get(),
            getAuthStateUseCase = get(),
        )
    }

    // * Response Details
    viewModel {
        // All three dependencies are resolved at creation; a type with no binding in the loaded
        // modules makes creation fail when this view model is first requested.
        CatalogResponseDetailsViewModel(
            fetchCatalogItemResponseDetailsUseCase = get(),
            changeResponseLikeUseCase = get(),
            getStateProfileInteractor = get(),
        )
    }
}
