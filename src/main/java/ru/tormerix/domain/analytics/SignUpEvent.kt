/*
 * A sign-up analytics event that reports the given method under the key method.
 */
package ru.tormerix.domain.analytics

class SignUpEvent(private val method: String) : AnalyticEvent {

    override val eventName: String = "sign_up"

    override val parameters: Map<String, Any>?
        get() = mapOf(
            "method" to method
        )
}
