/*
 * Analytics event with a fixed name and no data attached, since its parameters are always null.
 */
package ru.tormerix.domain.analytics

class AttemptToAddProductEvent: AnalyticEvent {

    override val eventName: String
        get() = KEY_OPEN_CAMERA

    override val parameters: Map<String, Any>?
        get() = null

    companion object {
        private const val KEY_OPEN_CAMERA = "attempt_add_product"
    }
}
