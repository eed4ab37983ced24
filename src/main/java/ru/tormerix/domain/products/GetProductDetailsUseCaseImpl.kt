/*
 * Fetches one product by id from the data source and emits it once as a successful Result.
 */
package ru.tormerix.domain.products

import kotlin.Result
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.tormerix.domain.products.models.MainProduct

class GetProductDetailsUseCaseImpl(
    private val productsDataSource: ProductsDataSource
) : GetProductDetailsUseCase {

    override fun execute(param: String): Flow<Result<MainProduct.Product>> = flow {
        // Called anew each time the returned flow is collected.
        val productDetails = productsDataSource.getProductDetails(param)
        emit(Result.success(productDetails))
    }

}
