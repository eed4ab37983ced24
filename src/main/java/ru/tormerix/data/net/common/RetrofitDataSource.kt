/*
 * Default methods that run a Retrofit call synchronously on the calling thread and turn any
 * unsuccessful response into an ApiException with the HTTP status code, so implementing data
 * sources only supply the call.
 */
package ru.tormerix.data.net.common

import okhttp3.ResponseBody
import retrofit2.Call
import ru.tormerix.data.net.exceptions.ApiException

internal interface RetrofitDataSource {

    /**
     * Executes a Retrofit [Call] and returns its body.
     *
     * @param call - [Call] provider
     * @return returns the response body [T]
     * @throws [ApiException] if the response is not successful or its body is null
     * */
    fun <T> executeWithResponse(
        call: () -> Call<T>,
    ): T {
        // The provider is invoked here to build a new Call on every use, since a Retrofit Call can
        // be executed only once.
        val response = call().execute()
        if (response.isSuccessful) {
            // A successful response with no body, such as a 204, also throws, carrying only the
            // status code.
            return response.body() ?: throw ApiException(code = response.code())
        } else {
            // This is null when there is no error body, and the exception then has no message.
            val message = response.errorBody()?.string()
            throw ApiException(message, code = response.code())
        }
    }

    /**
     * The same as [executeWithResponse] but for when the ResponseBody is not relevant
     *
     * @param call - [ResponseBody] provider
     * @throws [ApiException] if the response is not successful
     * */
    fun executeWithEmptyResponse(
        call: () -> Call<ResponseBody>,
    ) {
        val response = call().execute()
        if (!response.isSuccessful) {
            val message = response.errorBody()?.string()
            throw ApiException(message, code = response.code())
        }
    }
}
