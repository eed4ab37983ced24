/*
 * Retrofit endpoint that posts a review-check body for one product and returns an unexecuted Call.
 */
package ru.tormerix.data.net.review

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

interface ReviewApi {

    /**
     * productId fills the user_product_id segment of the URL path.
     */
    @POST("v1/products/{user_product_id}/check-review")
    fun postReviewCode(
        @Path("user_product_id") productId: String,
        @Body request: CheckReviewRequest
    ): Call<CheckReviewResponse>
}
