/*
 * Retrofit interface with one GET request for featured promos, returning an unexecuted Call.
 */
package ru.tormerix.data.net.promos

import retrofit2.Call
import retrofit2.http.GET
import ru.tormerix.data.net.promos.models.PromoResponse

interface PromosApi {

    @GET("v1/promos/featured")
    fun getPromos(): Call<PromoResponse>
}
