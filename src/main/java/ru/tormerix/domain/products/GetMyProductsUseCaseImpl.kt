/*
 * Exposes the data source's product list as a cold Flow that emits one successful Result.
 */
package ru.tormerix.domain.products

import kotlin.Result
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.tormerix.domain.products.models.MainProduct
import ru.tormerix.domain.products.models.ProductWith

class GetMyProductsUseCaseImpl(
    private val productsDataSource: ProductsDataSource
) : GetMyProductsUseCase {
    override fun execute(param: List<ProductWith>?): Flow<Result<List<MainProduct>>> = flow {
        // Runs on every collection; a thrown exception reaches the collector instead of becoming
        // Result.failure.
        val myProducts = productsDataSource.getMyProducts(param)
        emit(Result.success(myProducts))
    }
}
