/*
 * Removes a basket entry through the data source, then emits a single success result that carries
 * no value.
 */
package ru.tormerix.domain.catalog

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.tormerix.domain.catalog.basket.model.CatalogBasketData

class RemoveFromBasketCatalogUseCaseImpl(
    private val dataSource: CatalogDataSource
) : RemoveFromBasketCatalogUseCase {

    override fun execute(param: CatalogBasketData): Flow<Result<Unit>> = flow {
        // The emit waits until removal returns, so a success result always follows a finished
        // removal; if removal throws, nothing is emitted.
        dataSource.removeFromBasket(param)
        emit(Result.success(Unit))
    }
}
