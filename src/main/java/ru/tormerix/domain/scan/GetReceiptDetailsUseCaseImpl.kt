/*
 * Loads receipt details for a string parameter from the receipt data source and emits them once,
 * wrapped as a success, in a cold flow.
 */
package ru.tormerix.domain.scan

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.tormerix.domain.products.models.ReceiptDetails

class GetReceiptDetailsUseCaseImpl(private val receiptDataSource: ReceiptDataSource) : GetReceiptDetailsUseCase {

    /**
     * Each collection calls the data source again, and a thrown error escapes the flow instead of
     * being emitted as a failure.
     */
    override fun execute(param: String): Flow<Result<ReceiptDetails>> = flow {
        val result = receiptDataSource.getReceiptDetails(param)
        emit(Result.success(result))
    }

}
