/*
 * Contract for recording a product addition with a coin amount, marking that success seen, and
 * observing a nullable flow of ProductResultData.
 */
package ru.tormerix.domain.products

import kotlinx.coroutines.flow.Flow
import ru.tormerix.domain.products.models.ProductResultData

interface ProductResultInteractor {
    suspend fun setProductAddedSuccess(coinsAmount: Int)
    suspend fun setProductSuccessSeen()
    fun getProductResultAddedNew() : Flow<ProductResultData?>
}
