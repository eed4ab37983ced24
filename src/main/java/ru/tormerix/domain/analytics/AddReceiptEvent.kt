/*
 * Analytics event with a fixed name and no data attached, since its parameters are always null.
 */
package ru.tormerix.domain.analytics

class AddReceiptEvent: AnalyticEvent {

    override val eventName: String
        get() = KEY_ADD_RECEIPT

    override val parameters: Map<String, Any>?
        get() = null

    companion object {
        private const val KEY_ADD_RECEIPT = "success_add_product"
    }
}
