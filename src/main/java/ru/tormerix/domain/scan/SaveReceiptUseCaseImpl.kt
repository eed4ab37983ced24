/*
 * Hands a string to the data source's saveReceipt and emits its Int result once, wrapped as a
 * success.
 */
package ru.tormerix.domain.scan

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class SaveReceiptUseCaseImpl(private val receiptDataSource: ReceiptDataSource) : SaveReceiptUseCase {

    /**
     * The save runs on every collection, so collecting this flow twice calls saveReceipt twice.
     */
    override fun execute(param: String): Flow<Result<Int>> = flow {
        val result = receiptDataSource.saveReceipt(param)
        emit(Result.success(result))
    }

}
