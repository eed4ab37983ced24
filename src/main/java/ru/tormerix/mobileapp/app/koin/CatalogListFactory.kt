/*
 * Builds a CatalogListViewModel from two caller-supplied values and six dependencies resolved from
 * the Koin scope.
 */
package ru.tormerix.mobileapp.app.koin

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

import ru.tormerix.domain.catalog.ChangeFavoriteCatalogUseCase
import ru.tormerix.domain.catalog.GetCatalogUseCase
import ru.tormerix.domain.catalog.SearchProductsUseCase
import ru.tormerix.mobileapp.presentation.main.catalog.list.CatalogListViewModel

/**
 * Parameters are destructured by position, so callers must pass a String and then a Boolean. The
 * title becomes the first constructor argument and the flag the fourth. The three bare get() calls
 * take their types from the constructor signature.
 */
internal val CatalogListFactory: Scope.(DefinitionParameters) -> CatalogListViewModel = { (title: String, flag: Boolean) ->
    CatalogListViewModel(
        title,
        get<GetCatalogUseCase>(),
        get<SearchProductsUseCase>(),
        flag,
        get<ChangeFavoriteCatalogUseCase>(), get(), get(), get()
    )
}
