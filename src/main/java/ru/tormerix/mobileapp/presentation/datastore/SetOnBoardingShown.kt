/*
 * Sets the onboarding flag to true in the given mutable preferences, and never writes false.
 */
package ru.tormerix.mobileapp.presentation.datastore

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

private suspend fun setOnBoardingShown(preferences: MutablePreferences, key: Preferences.Key<Boolean>) {
    preferences[key] = true
}
