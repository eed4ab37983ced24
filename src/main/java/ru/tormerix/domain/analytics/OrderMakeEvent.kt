/*
 * An order-placed event with a fixed name and no parameters.
 */
package ru.tormerix.domain.analytics

/**
 * Заказ оформлен
 */
class OrderMakeEvent : AnalyticEvent {

    override val eventName: String = "order_make"

    override val parameters: Map<String, Any>? = null
}
