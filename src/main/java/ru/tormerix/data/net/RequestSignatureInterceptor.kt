/*
 * Signs every outgoing request with headers the server can check. The current time is taken once,
 * in whole epoch seconds. An HMAC-SHA256 is computed over the text after the slash in the fixed
 * agent string, that time, the full URL and the UTF-8 body. The time and a CRC-16 of it also go
 * into the User-Agent.
 */
package ru.tormerix.data.net

import java.time.LocalDateTime
import java.time.ZoneOffset

import okhttp3.Interceptor
import okhttp3.Response

import okio.Buffer

import ru.tormerix.data.net.utils.SignatureUtils

class RequestSignatureInterceptor(
    private val appVersion: String,
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {

        val requestTime = LocalDateTime.now(ZoneOffset.UTC).toEpochSecond(ZoneOffset.UTC)
        val xVersion = "okhttp/4.9.3".substringAfter("/")
        val url = chain.request().url.toString()

        val buffer = Buffer()
        // The body is copied into a scratch buffer just for signing, so a request without a body
        // is signed with an empty body segment.
        chain.request().body?.writeTo(buffer)
        val requestBody = buffer.readUtf8()

        // header() replaces any existing User-Agent, while the other three use addHeader(), which
        // appends.
        val request = chain.request()
            .newBuilder()
            .header(
                HEADER_USER_AGENT,
                "okhttp/4.9.3/${
                    SignatureUtils.crc16(requestTime.toString())
                }",
            )
            .addHeader(
                HEADER_X_REQUEST_TIME,
                "$requestTime",
            )
            .addHeader(
                HEADER_X_SIGNATURE,
                SignatureUtils.hmacSha256(
                    "SIGNATURE_KEY_PLACEHOLDER".toByteArray(Charsets.UTF_8),
                    "$xVersion:$requestTime|$url|$requestBody".toByteArray(Charsets.UTF_8),
                ),
            )
            .addHeader(HEADER_X_APP_VERSION, appVersion)
            .build()

        return chain.proceed(request)
    }

    companion object {
        const val HEADER_USER_AGENT = "User-Agent"
        const val HEADER_X_REQUEST_TIME = "X-Request-Time"
        const val HEADER_X_SIGNATURE = "X-Signature"
        const val HEADER_X_APP_VERSION = "X-app-version"
    }
}
