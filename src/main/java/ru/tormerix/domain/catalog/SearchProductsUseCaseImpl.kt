/*
 * Exposes a catalog search as a cold flow that emits one page, wrapped as success, per collection.
 */
package ru.tormerix.domain.catalog

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.tormerix.domain.catalog.model.PagedCatalog
import ru.tormerix.domain.catalog.model.SearchProductsParams

internal class SearchProductsUseCaseImpl(
    private val catalogDataSource: CatalogDataSource,
) : SearchProductsUseCase {

    override fun execute(
        param: SearchProductsParams
    ): Flow<Result<PagedCatalog>> {
        return flow {
            // Runs anew on each collect; a thrown error escapes the flow instead of becoming
            // Result.failure.
            val result = catalogDataSource.searchProducts(param)
            emit(Result.success(result))
        }
    }
}
