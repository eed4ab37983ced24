/*
 * Declares the Retrofit endpoints for receipts; each method returns an unexecuted Call, so no
 * request is sent until the caller runs execute or enqueue on it.
 */
package ru.tormerix.data.net.receipt

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import ru.tormerix.data.net.receipt.models.AddReceiptRequest
import ru.tormerix.data.net.receipt.models.AllReceiptsDto
import ru.tormerix.data.net.receipt.models.IncreaseBalanceDto
import ru.tormerix.data.net.receipt.models.OneReceiptDto
import ru.tormerix.data.net.receipt.models.ProcessQrRequest
import ru.tormerix.data.net.receipt.models.ProcessReceiptResponse

interface ReceiptApi {

    /**
     * This path is under v2, while the other endpoints are under v1.
     */
    @POST("v2/products/receipt/process-qrcode")
    fun processCode(@Body request: ProcessQrRequest): Call<ProcessReceiptResponse>

    @POST("v1/products/receipt/add")
    fun postReceipt(@Body request: AddReceiptRequest): Call<IncreaseBalanceDto>

    /**
     * Retrofit URL-encodes the id by default before putting it into the path.
     */
    @GET("v1/products/receipt-reviews/{id}")
    fun getReceiptById(@Path("id") id: String): Call<OneReceiptDto>

    @GET("v1/products/receipt-reviews")
    fun getAllReceipts(): Call<AllReceiptsDto>

}
