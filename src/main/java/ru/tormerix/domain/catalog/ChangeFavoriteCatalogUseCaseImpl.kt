/*
 * Applies a favorite change through the catalog data source and emits one success once it returns;
 * an exception ends the flow instead of producing a failure result.
 */
package ru.tormerix.domain.catalog

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.tormerix.domain.catalog.model.CatalogFavoriteData

class ChangeFavoriteCatalogUseCaseImpl(
    private val dataSource: CatalogDataSource
) : ChangeFavoriteCatalogUseCase {
    override fun execute(param: CatalogFavoriteData): Flow<Result<Unit>> = flow {
        dataSource.changeFavorite(param)
        emit(Result.success(Unit))
    }
}
