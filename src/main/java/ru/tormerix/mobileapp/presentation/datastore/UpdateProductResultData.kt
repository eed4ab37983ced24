/*
 * Writes the added-new flag and the coin amount into one mutable preferences object, so both
 * values change in the same edit.
 */
package ru.tormerix.mobileapp.presentation.datastore

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

private suspend fun updateProductResultData(
    preferences: MutablePreferences,
    addKey: Preferences.Key<Boolean>,
    new: Boolean,
    coinsKey: Preferences.Key<Int>,
    coinsAmount: Int
) {
    preferences[addKey] = new
    preferences[coinsKey] = coinsAmount
}
