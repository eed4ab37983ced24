/*
 * Fetches the subcategories for the given string from the data source and emits them once, as a
 * success result, per collection.
 */
package ru.tormerix.domain.catalog

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.tormerix.domain.catalog.model.CatalogCategory

class GetCatalogSubcategoryUseCaseImpl(
    private val dataSource: CatalogDataSource
) : GetCatalogSubcategoryUseCase {

    /**
     * The string is passed on unchanged; an exception thrown by the data source reaches the
     * collector instead of becoming a failure result.
     */
    override fun execute(param: String): Flow<Result<List<CatalogCategory>>> = flow {
        emit(Result.success(dataSource.getCatalogSubcategories(param)))
    }
}
