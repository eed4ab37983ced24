/*
 * Reports domain analytics events to AppMetrica by name, with an empty map when parameters are
 * null, and sets the user id as the AppMetrica profile id.
 */
package ru.tormerix.mobileapp.app.analytics

import io.appmetrica.analytics.AppMetrica
import ru.tormerix.domain.analytics.AnalyticEvent
import ru.tormerix.domain.analytics.AnalyticsDispatcher
import timber.log.Timber

class AppMetricaAnalyticsDispatcher : AnalyticsDispatcher {
    override suspend fun trackEvent(event: AnalyticEvent) {
        AppMetrica.reportEvent(event.eventName, event.parameters ?: emptyMap())
    }

    override suspend fun setUserProfileId(userId: String?) {
        try {
            AppMetrica.setUserProfileID(userId)
        } catch (e: Exception) {
            Timber.w(e, "Failed to set AppMetrica userProfileID: $userId")
        }
    }
}
