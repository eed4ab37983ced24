/*
 * Analytics event for adding a product, reporting the given model under a single parameter key.
 */
package ru.tormerix.domain.analytics

class AddProductEvent(private val model: String): AnalyticEvent {

    override val eventName: String
        get() = KEY_ADD_PRODUCT

    override val parameters: Map<String, Any>
        get() = hashMapOf<String, Any>(
            KEY_PRODUCT_MODEL to model
        )

    companion object {
        const val KEY_ADD_PRODUCT = "add_certain_product"
        const val KEY_PRODUCT_MODEL = "marking"
    }
}
