/*
 * Declares the Retrofit endpoints for signing in by a one-time code sent to a phone, confirming or
 * resending that code, logging out, changing the phone and checking an external auth token. Each
 * method returns an unexecuted Call that the caller must run.
 */
package ru.tormerix.data.net.auth

import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.PATCH
import retrofit2.http.POST

interface AuthApi {

    /**
     * The country header takes a lowercase code such as "kz", built by the data source.
     */
    @POST("v2/auth/phone")
    fun requestCode(@Body request: OtpRequest, @Header("country") country:String): Call<OtpRequestResponse>

    @POST("v1/auth/otp/confirm")
    fun confirmCode(@Body request: CodeConfirmRequest): Call<CodeConfirmResponse>

    @POST("v1/auth/otp/resend")
    fun resendCode(): Call<OtpRequestResponse>

    @POST("v1/auth/logout")
    fun logout(): Call<ResponseBody>

    @PATCH("v2/auth/phone")
    fun changePhone(@Body request: OtpRequest, @Header("country") country:String): Call<OtpRequestResponse>

    @POST("v2/integrations/tormerix/check_auth/")
    fun checkAuth(@Body request: CheckAuthRequest): Call<CheckAuthResponse>
}
