/*
 * Loads a page of favorites through the catalog data source and exposes it as a single-value cold
 * flow of Result.
 */
package ru.tormerix.domain.catalog.favorites

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.tormerix.domain.catalog.CatalogDataSource
import ru.tormerix.domain.catalog.favorites.model.GetFavoritesParams
import ru.tormerix.domain.catalog.model.PagedCatalog

internal class GetFavoritesUseCaseImpl(
    private val catalogDataSource: CatalogDataSource,
) : GetFavoritesUseCase {

    override fun execute(
        param: GetFavoritesParams
    ): Flow<Result<PagedCatalog>> {
        return flow {
            // Called only when collected, once per collection; failures here are thrown, never
            // emitted as Result.failure.
            val result = catalogDataSource.getFavorites(param)
            emit(Result.success(result))
        }
    }
}
