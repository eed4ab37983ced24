/*
 * An add-to-cart analytics event that reports one product identifier under the key product_id.
 */
package ru.tormerix.domain.analytics

class AddToCartEvent(private val productId:String) : AnalyticEvent {

    companion object {
        const val EVENT_NAME = "product_add_to_cart"
        const val PARAM_PRODUCT_ID = "product_id"
    }
    override val eventName: String = EVENT_NAME
    /**
     * The getter builds a new mutable map on every read.
     */
    override val parameters: Map<String, Any>? get() = hashMapOf(
        PARAM_PRODUCT_ID to productId
    )
}
