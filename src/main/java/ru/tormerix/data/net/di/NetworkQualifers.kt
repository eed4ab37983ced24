/*
 * String keys that name separate network bindings, such as the access token and several
 * interceptors, so each can be requested distinctly.
 */
package ru.tormerix.data.net.di

object NetworkQualifers {
    const val ACCESS_TOKEN = "ACCESS_TOKEN"
    const val AUTH_INTERCEPTOR = "AUTH_INTERCEPTOR"
    const val REQUEST_SIGNATURE_INTERCEPTOR: String = "REQUEST_SIGNATURE_INTERCEPTOR"
    const val GLIDE_INTERCEPTOR = "GLIDE_INTERCEPTOR"
    const val GLIDE_STATUS_CODE_HANDLER = "GLIDE_STATUS_CODE_HANDLER"
}
