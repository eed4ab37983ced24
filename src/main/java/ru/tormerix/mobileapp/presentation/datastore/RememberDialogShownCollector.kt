/*
 * Forwards true only when the stored current-game id equals gameId, so a missing key or a
 * different id yields false.
 */
package ru.tormerix.mobileapp.presentation.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

private class RememberDialogShownCollector(
    private val collector: FlowCollector<Boolean>,
    private val key: Preferences.Key<String>,
    private val gameId: String
): FlowCollector<Preferences> {

    override suspend fun emit(value: Preferences) {
        collector.emit(value[key] == gameId)
    }
}
