/*
 * A product view analytics event that sends the constructor value method under the key product_id.
 */
package ru.tormerix.domain.analytics

class ProductViewEvent(private val method: String) : AnalyticEvent {

    override val eventName: String = "product_view"

    override val parameters: Map<String, Any>?
        get() = mapOf(
            "product_id" to method
        )
}
