/*
 * Analytics event for joining a giveaway, carrying its start and end values exactly as passed in.
 */
package ru.tormerix.domain.analytics

class JoinGiveawayEvent(
    private val startsAt: String,
    private val endsAt: String
) : AnalyticEvent {

    override val eventName: String
        get() = KEY_JOIN

    override val parameters: Map<String, Any>
        get() = hashMapOf(
            KEY_START to startsAt,
            KEY_END to endsAt
        )

    companion object {
        private const val KEY_JOIN = "tap_save_questionnaire"
        private const val KEY_START = "start_date_lottery"
        private const val KEY_END = "end_date_lottery"
    }
}
