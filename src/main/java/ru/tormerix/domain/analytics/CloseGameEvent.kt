/*
 * Analytics event with a fixed name and no data attached, since its parameters are always null.
 */
package ru.tormerix.domain.analytics

class CloseGameEvent: AnalyticEvent {

    override val eventName: String
        get() = KEY_CLOSE_GAME

    override val parameters: Map<String, Any>?
        get() = null

    companion object {
        private const val KEY_CLOSE_GAME = "tap_close_game"
    }
}
