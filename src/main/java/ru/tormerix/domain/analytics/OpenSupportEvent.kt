/*
 * Analytics event with a fixed name and no data attached, since its parameters are always null.
 */
package ru.tormerix.domain.analytics

class OpenSupportEvent: AnalyticEvent {

    override val eventName: String
        get() = KEY_TAP_OPEN

    override val parameters: Map<String, Any>?
        get() = null

    companion object {
        private const val KEY_TAP_OPEN = "tap_open_chat"
    }
}
