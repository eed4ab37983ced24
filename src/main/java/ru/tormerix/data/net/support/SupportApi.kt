/*
 * Retrofit service that posts a SupportRequest and returns a SupportResponse call.
 */
package ru.tormerix.data.net.support

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface SupportApi {

    /**
     * Nothing is sent until the caller executes or enqueues the returned Call.
     */
    @POST("v1/profile/sign-intercom-user")
    fun getSupportHash(@Body request: SupportRequest): Call<SupportResponse>
}
