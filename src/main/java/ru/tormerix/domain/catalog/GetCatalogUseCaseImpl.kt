/*
 * Turns a catalog request into a cold flow that emits one success result holding the paged catalog
 * from the data source.
 */
package ru.tormerix.domain.catalog

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.tormerix.domain.catalog.model.GetCatalogParams
import ru.tormerix.domain.catalog.model.PagedCatalog

class GetCatalogUseCaseImpl(
    private val dataSource: CatalogDataSource
) : GetCatalogUseCase {

    /**
     * The data source is called again on every collection, so collecting this flow twice requests
     * the same page twice.
     */
    override fun execute(param: GetCatalogParams): Flow<Result<PagedCatalog>> = flow {
        emit(Result.success(dataSource.getCatalog(param)))
    }
}
