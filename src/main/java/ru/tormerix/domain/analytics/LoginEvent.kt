/*
 * A login analytics event that reports the given method under the key method.
 */
package ru.tormerix.domain.analytics

class LoginEvent(private val method: String) : AnalyticEvent {

    override val eventName: String = "login"

    override val parameters: Map<String, Any>?
        get() = mapOf(
            "method" to method
        )
}
