/*
 * Declares the use case that takes favorites query parameters and yields a paged catalog.
 */
package ru.tormerix.domain.catalog.favorites

import ru.tormerix.domain.catalog.favorites.model.GetFavoritesParams
import ru.tormerix.domain.catalog.model.PagedCatalog
import ru.tormerix.domain.common.FlowUseCase

interface GetFavoritesUseCase : FlowUseCase<GetFavoritesParams, PagedCatalog>
