package ru.tormerix.mobileapp.app.koin

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

import ru.tormerix.domain.catalog.ChangeFavoriteCatalogUseCase
import ru.tormerix.domain.catalog.favorites.GetFavoritesUseCase
import ru.tormerix.domain.session.ObserveSessionUseCase
import ru.tormerix.mobileapp.presentation.main.favorite.list.FavoriteViewModel

/**
 * Needs no parameters. It resolves the favorites, session-observation, favorite-toggle and basket use
 * cases, so all must be registered.
 */
internal val FavoriteFactory: Scope.(DefinitionParameters) -> FavoriteViewModel = {
    FavoriteViewModel(
        get<GetFavoritesUseCase>(),
        get<ObserveSessionUseCase>(),
        get<ChangeFavoriteCatalogUseCase>(), get(), get(), get()
    )
}
