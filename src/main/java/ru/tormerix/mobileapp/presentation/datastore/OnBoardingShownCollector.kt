/*
 * Maps each Preferences snapshot to whether the onboarding flag is set, and emits false when the
 * key is absent.
 */
package ru.tormerix.mobileapp.presentation.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

private class OnBoardingShownCollector(
    private val collector: FlowCollector<Boolean>,
    private val key: Preferences.Key<Boolean>
): FlowCollector<Preferences> {

    override suspend fun emit(value: Preferences) {
        collector.emit(value[key] ?: false)
    }
}
