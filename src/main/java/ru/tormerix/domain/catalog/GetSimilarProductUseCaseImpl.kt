/*
 * Emits one success result holding the paged catalog of similar products that the data source
 * returns for the given parameters.
 */
package ru.tormerix.domain.catalog

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.tormerix.domain.catalog.model.PagedCatalog
import ru.tormerix.domain.catalog.model.SimilarProductParams

class GetSimilarProductUseCaseImpl(
    private val dataSource: CatalogDataSource
) : GetSimilarProductsUseCase {

    /**
     * The call runs inside the flow builder, so it runs in the collecting coroutine each time the
     * flow is collected.
     */
    override fun execute(param: SimilarProductParams): Flow<Result<PagedCatalog>> = flow {
        emit(Result.success(dataSource.getCatalogSimilar(param)))
    }
}
