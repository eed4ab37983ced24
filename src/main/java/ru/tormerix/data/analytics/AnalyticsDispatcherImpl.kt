package ru.tormerix.data.analytics

import android.os.Bundle
import androidx.core.os.bundleOf
import com.google.firebase.analytics.FirebaseAnalytics
import ru.tormerix.domain.analytics.AnalyticEvent
import ru.tormerix.domain.analytics.AnalyticsDispatcher

/**
 * Reports events to Firebase Analytics, their parameters as a bundle, and sets its user id.
 */
class AnalyticsDispatcherImpl(
    private val firebaseAnalytics: FirebaseAnalytics
) : AnalyticsDispatcher {

    override suspend fun trackEvent(event: AnalyticEvent) {
        val params: Bundle? = event.parameters?.let { bundleOf(*it.toList().toTypedArray()) }
        firebaseAnalytics.logEvent(event.eventName, params)
    }

    override suspend fun setUserProfileId(userId: String?) {
        firebaseAnalytics.setUserId(userId)
    }
}
