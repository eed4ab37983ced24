/*
 * Analytics event with a fixed name and no data attached, since its parameters are always null.
 */
package ru.tormerix.domain.analytics

class LaunchGameEvent: AnalyticEvent {

    override val eventName: String
        get() = KEY_LAUNCH_GAME

    override val parameters: Map<String, Any>?
        get() = null

    companion object {
        private const val KEY_LAUNCH_GAME = "tap_open_game"
    }
}
