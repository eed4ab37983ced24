/*
 * Stand-in for AppMetrica (io.appmetrica.analytics:analytics 7.2.1 resolves and runs here, but
 * AppMetricaConfig.newConfigBuilder refuses App.kt's placeholder key, which is not a UUID, so
 * App.onCreate would throw). A plain one: once activated it writes each event and the profile id
 * to the log; there is no AppMetrica server.
 */
package io.appmetrica.analytics

import android.content.Context
import android.util.Log

object AppMetrica {
    private const val TAG = "AppMetrica"
    private var config: AppMetricaConfig? = null

    @JvmStatic
    fun activate(context: Context, config: AppMetricaConfig) {
        this.config = config
    }

    @JvmStatic
    fun reportEvent(eventName: String, attributes: Map<String, Any>?) {
        if (config != null) Log.i(TAG, "event $eventName $attributes")
    }

    @JvmStatic
    fun setUserProfileID(profileId: String?) {
        if (config != null) Log.i(TAG, "profile id $profileId")
    }
}

class AppMetricaConfig private constructor(@JvmField val apiKey: String) {
    class Builder internal constructor(private val apiKey: String) {
        fun build() = AppMetricaConfig(apiKey)
    }

    companion object {
        @JvmStatic
        fun newConfigBuilder(apiKey: String) = Builder(apiKey)
    }
}
