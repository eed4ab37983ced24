/*
 * Declares the profile endpoints under v1/profile as Retrofit calls: reading, updating and
 * deleting the profile, registering a push token and fetching a site token. Each method returns an
 * unexecuted Call that the caller must run.
 */
package ru.tormerix.data.net.profile

import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import ru.tormerix.data.net.profile.model.ProfileDto
import ru.tormerix.data.net.profile.model.ProfileUpdateBody
import ru.tormerix.data.net.profile.model.SiteTokenResponse

interface ProfileApi {

    @PATCH("v1/profile")
    fun updateProfile(@Body body: ProfileUpdateBody): Call<ProfileDto>

    /**
     * ResponseBody is the return type where the reply content is not mapped to a model.
     */
    @POST("v1/profile/push-token")
    fun sendPushToken(@Body request: SendPushTokenRequest): Call<ResponseBody>

    @GET("v1/profile")
    fun getProfile(): Call<ProfileDto>

    @GET("v1/profile/site-token")
    fun getSiteToken(): Call<SiteTokenResponse>

    @DELETE("v1/profile")
    fun deleteProfile(): Call<ResponseBody>
}
