/*
 * Adds a product to the basket through the catalog data source and records an add-to-cart
 * analytics event, as a cold flow that emits one success per collection.
 */
package ru.tormerix.domain.catalog

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.tormerix.domain.analytics.AddToCartEvent
import ru.tormerix.domain.analytics.AnalyticsDispatcher
import ru.tormerix.domain.catalog.basket.model.CatalogBasketData

class AddToBasketCatalogUseCaseImpl(
    private val dataSource: CatalogDataSource,
    private val analyticsDispatcher: AnalyticsDispatcher,

    ) :
    AddToBasketCatalogUseCase {
    override fun execute(param: CatalogBasketData): Flow<Result<Unit>> = flow {
        dataSource.addToBasket(param)
        // This runs only after addToBasket returns, so a thrown error ends the flow with no event
        // and no success.
        analyticsDispatcher.trackEvent(AddToCartEvent(param.productId))
        emit(Result.success(Unit))
    }
}
