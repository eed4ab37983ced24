/*
 * Analytics event for taking part in a game, reporting only the game id.
 */
package ru.tormerix.domain.analytics

class ParticipateInGameEvent(private val gameId: String): AnalyticEvent {

    override val eventName: String
        get() = KEY_EVENT_NAME

    override val parameters: Map<String, Any>?
        get() = mapOf(KEY_GAME_ID to gameId)

    companion object {
        private const val KEY_EVENT_NAME = "participated_in_game"
        private const val KEY_GAME_ID = "game_id"
    }
}
