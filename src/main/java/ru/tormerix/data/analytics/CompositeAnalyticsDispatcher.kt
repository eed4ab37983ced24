package ru.tormerix.data.analytics

import ru.tormerix.domain.analytics.AnalyticEvent
import ru.tormerix.domain.analytics.AnalyticsDispatcher

/**
 * Hands each event and user id to every dispatcher it holds, in order.
 */
class CompositeAnalyticsDispatcher(
    private val dispatchers: List<AnalyticsDispatcher>
) : AnalyticsDispatcher {

    override suspend fun trackEvent(event: AnalyticEvent) {
        dispatchers.forEach { it.trackEvent(event) }
    }

    override suspend fun setUserProfileId(userId: String?) {
        dispatchers.forEach { it.setUserProfileId(userId) }
    }
}
