/*
 * Stores gameId under key in the given mutable preferences, replacing any id stored before.
 */
package ru.tormerix.mobileapp.presentation.datastore

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

private suspend fun setCurrentGame(
    preferences: MutablePreferences,
    key: Preferences.Key<String>,
    gameId: String
) {
    preferences[key] = gameId
}
