/*
 * Exposes a product subscription request as a cold flow that emits the data source's reply,
 * wrapped as success.
 */
package ru.tormerix.domain.catalog

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.tormerix.domain.catalog.model.CatalogProductParams
import ru.tormerix.domain.catalog.model.ProductSubscribe

internal class SubscribeProductUseCaseImpl(
    private val dataSource: CatalogDataSource,
) : SubscribeProductUseCase {

    override fun execute(
        param: CatalogProductParams,
    ): Flow<Result<ProductSubscribe>> {
        return flow {
            // Each collect repeats the request; exceptions from productSubscribe reach the
            // collector unwrapped.
            val result = dataSource.productSubscribe(param)
            emit(Result.success(result))
        }
    }
}
