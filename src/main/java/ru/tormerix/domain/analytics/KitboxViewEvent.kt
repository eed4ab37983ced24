/*
 * A kitbox view analytics event with three string parameters.
 */
package ru.tormerix.domain.analytics

class KitboxViewEvent(private val kitboxId: String, private val kitboxType: String, private val gameId: String) : AnalyticEvent {

    override val eventName: String = "kitbox_view"

    /**
     * The map is rebuilt on each read, and all three values are always present.
     */
    override val parameters: Map<String, Any>?
        get() = mapOf(
            "kitbox_id" to kitboxId,
            "kitbox_type" to kitboxType,
            "game_id" to gameId
        )
}
