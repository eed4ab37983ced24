/*
 * Stand-in for Intercom's client (io.intercom.android:intercom-sdk 14.0.0 resolves and runs here,
 * but only with well-formed keys: with App.kt's placeholder keys its initialize fails and every
 * client() call throws). A plain one: it keeps the user the app logs in and updates, in memory;
 * there is no messenger to present and no Intercom server.
 */
package io.intercom.android.sdk

import android.app.Application
import android.util.Log
import io.intercom.android.sdk.identity.Registration

class Intercom private constructor() {
    var userId: String? = null
        private set
    var userHash: String? = null
        private set
    val attributes = mutableMapOf<String, Any?>()
    var isLoggedIn = false
        private set

    fun loginUnidentifiedUser() {
        isLoggedIn = true
    }

    fun loginIdentifiedUser(registration: Registration) {
        userId = registration.userId
        isLoggedIn = true
    }

    fun setUserHash(hash: String) {
        userHash = hash
    }

    fun updateUser(userAttributes: UserAttributes) {
        attributes += userAttributes.attributes
    }

    fun logout() {
        userId = null
        userHash = null
        attributes.clear()
        isLoggedIn = false
    }

    /** Intercom would open its messenger here. */
    fun present() {
        Log.i(TAG, "present: no messenger in the stand-in (user $userId)")
    }

    /** Intercom would open the conversation of a tapped Intercom push; the stand-in shows none. */
    fun handlePushMessage() = Unit

    companion object {
        private const val TAG = "Intercom"
        private var client: Intercom? = null

        @JvmStatic
        @Synchronized
        fun initialize(application: Application, apiKey: String, appId: String) {
            if (client == null) client = Intercom()
        }

        @JvmStatic
        @Synchronized
        fun client(): Intercom = client
            ?: throw IllegalStateException("Intercom has not been initialized: call initialize() first")
    }
}
