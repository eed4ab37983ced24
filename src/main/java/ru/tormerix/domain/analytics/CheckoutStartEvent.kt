/*
 * An analytics event for the start of checkout, carrying the order identifier as order_id.
 */
package ru.tormerix.domain.analytics

class CheckoutStartEvent(private val orderId: String) : AnalyticEvent {

    override val eventName: String = "begin_checkout"

    override val parameters: Map<String, Any>?
        get() = mapOf(
            "order_id" to orderId
        )
}
