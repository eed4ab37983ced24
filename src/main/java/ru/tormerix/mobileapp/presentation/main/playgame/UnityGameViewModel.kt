/*
 * Reports game launch and close to analytics: each call starts a coroutine in the view model's
 * scope that logs a debug line and sends a fresh event through the injected dispatcher.
 */
package ru.tormerix.mobileapp.presentation.main.playgame

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import ru.tormerix.domain.analytics.AnalyticsDispatcher
import ru.tormerix.domain.analytics.CloseGameEvent
import ru.tormerix.domain.analytics.LaunchGameEvent
import timber.log.Timber

class UnityGameViewModel(private val analyticsDispatcher: AnalyticsDispatcher) : ViewModel() {

	fun trackStart() {
		// viewModelScope is cancelled when the view model is cleared, so a call made just before
		// that may not finish sending its event.
		viewModelScope.launch {
			Timber.d("Gibberish, launch game track")
			analyticsDispatcher.trackEvent(LaunchGameEvent())
		}
	}

	fun trackStop() {
		viewModelScope.launch {
			Timber.d("Gibberish, close game track")
			analyticsDispatcher.trackEvent(CloseGameEvent())
		}
	}
}
