/*
 * Passes a code string to the receipt data source and emits the resulting Receipt once, wrapped as
 * a success.
 */
package ru.tormerix.domain.scan

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class ProcessCodeUseCaseImpl(private val receiptDataSource: ReceiptDataSource) : ProcessCodeUseCase {

    /**
     * Each collection emits exactly one item, or none at all if processCode throws.
     */
    override fun execute(param: String): Flow<Result<Receipt>> = flow {
        val result = receiptDataSource.processCode(param)
        emit(Result.success(result))
    }

}
