/*
 * Contract for handling network exceptions and OkHttp responses.
 */
package ru.tormerix.data.net.common

import okhttp3.Response

interface StatusCodesHandler {
    fun handleException(exception:Exception)
    /**
     * Implementations must accept a null response.
     */
    fun handleResponse(response: Response?)
}
