package ru.tormerix.data.net.receipt

import ru.tormerix.data.net.common.RetrofitDataSource
import ru.tormerix.data.net.receipt.models.AddReceiptRequest
import ru.tormerix.data.net.receipt.models.AllReceiptsDto
import ru.tormerix.data.net.receipt.models.IncreaseBalanceDto
import ru.tormerix.data.net.receipt.models.OneReceiptDto
import ru.tormerix.data.net.receipt.models.ProcessQrRequest
import ru.tormerix.data.net.toDomain
import ru.tormerix.domain.products.models.MainProduct
import ru.tormerix.domain.products.models.ReceiptDetails
import ru.tormerix.domain.scan.Receipt
import ru.tormerix.domain.scan.ReceiptDataSource

internal class ReceiptDataSourceImpl(
    private val receiptApi: ReceiptApi
): ReceiptDataSource, RetrofitDataSource {

    override fun processCode(code: String): Receipt {
        return executeWithResponse {
            receiptApi.processCode(
                ProcessQrRequest(
                    code
                )
            )
        }
            .toDomain()
    }

    /**
     * Returns only the balance increase from the response, which is 0 when the server omits that
     * field because of IncreaseBalanceDto's default.
     */
    override fun saveReceipt(receiptId: String): Int {
        return executeWithResponse<IncreaseBalanceDto> {
            receiptApi.postReceipt(
                AddReceiptRequest(
                    receiptId = receiptId
                )
            )
        }.userBalanceIncrease
    }

    /**
     * Only the nested receiptReview is converted, so the rest of OneReceiptDto is dropped.
     */
    override fun getReceiptDetails(receiptId: String): ReceiptDetails {
        return executeWithResponse<OneReceiptDto> {
            receiptApi.getReceiptById(receiptId)
        }
            .receiptReview
            .toDomain()
    }

    /**
     * An empty receipt_reviews list gives an empty result.
     */
    override fun getAllReceipts(): List<MainProduct.Receipt> {
        return executeWithResponse<AllReceiptsDto> {
            receiptApi.getAllReceipts()
        }
            .receiptReviews
            .map { it.toDomain() }
    }
}
