/*
 * Builds a CatalogReviewsViewModel from two caller-supplied strings and the scope's
 * GetCatalogItemReviewsUseCase.
 */
package ru.tormerix.mobileapp.app.koin

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

import ru.tormerix.domain.catalog.reviews.GetCatalogItemReviewsUseCase
import ru.tormerix.mobileapp.presentation.main.catalog.details.reviews.CatalogReviewsViewModel

/**
 * Has the same shape as the responses factory: two positional String parameters are passed through
 * unchanged, followed by the resolved use case.
 */
internal val CatalogReviewsFactory: Scope.(DefinitionParameters) -> CatalogReviewsViewModel = { (first: String, second: String) ->
    CatalogReviewsViewModel(
        first,
        second,
        get<GetCatalogItemReviewsUseCase>()
    )
}
