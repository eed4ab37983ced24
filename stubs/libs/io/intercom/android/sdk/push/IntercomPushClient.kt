/*
 * Stand-in for Intercom's IntercomPushClient (see ../Intercom.kt for why). Intercom marks its
 * pushes with receiver=intercom_sdk in the data; the stand-in keeps the push token it is handed
 * and shows no notification for an Intercom push.
 */
package io.intercom.android.sdk.push

import android.app.Application

class IntercomPushClient {
    var pushToken: String? = null
        private set

    fun isIntercomPush(message: Map<String, String>) = message["receiver"] == "intercom_sdk"

    fun handlePush(application: Application, message: Map<String, String>) = Unit

    fun sendTokenToIntercom(application: Application, token: String) {
        pushToken = token
    }
}
