/*
 * Wraps the data source's category list in a cold flow that emits one success result each time a
 * collector starts.
 */
package ru.tormerix.domain.catalog

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.tormerix.domain.catalog.model.CatalogCategory

class GetCatalogCategoryUseCaseImpl(
    private val dataSource: CatalogDataSource
) : GetCatalogCategoryUseCase {

    /**
     * The Unit parameter is ignored, and nothing is fetched until the flow is collected.
     */
    override fun execute(param: Unit): Flow<Result<List<CatalogCategory>>> = flow {
        emit(Result.success(dataSource.getCatalogCategories()))
    }
}
