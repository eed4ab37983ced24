/*
 * Keeps the current game id and an onboarding flag in a Preferences DataStore. Reads map
 * dataStore.data into Flows, so they emit again after every edit, and writes are suspend edits.
 * Only one id is stored, so calling setCurrentGame for another game turns getRememberDialogShown
 * false for the previous one.
 */
package ru.tormerix.mobileapp.presentation.datastore

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import ru.tormerix.domain.games.CurrentGameInteractor

class CurrentGameInteractorImpl(private val dataStore: DataStore<Preferences>) : CurrentGameInteractor {

    companion object {
        private const val KEY_GAME_ID = "KEY_GAME_ID"
        private const val KEY_ON_BOARDING_SHOWN = "KEY_ON_BOARDING_SHOWN"
    }

    // The dialog counts as shown when the stored current game is the given one
    override
    fun getRememberDialogShown(gameId: String): Flow<Boolean> {
        val key = stringPreferencesKey(KEY_GAME_ID)
        return dataStore.data.map {
            // Before any game is set the key is absent, and null never equals the non-null gameId,
            // so this yields false.
            it[key] == gameId
        }
    }

    override suspend fun setCurrentGame(gameId: String) {
        val key = stringPreferencesKey(KEY_GAME_ID)
        dataStore.edit {
            it[key] = gameId
        }
    }

    override val onBoardingShown: Flow<Boolean> get() {
        val key = booleanPreferencesKey(KEY_ON_BOARDING_SHOWN)
        return dataStore.data.map {
            // An absent key reads as false until setOnBoardingShown has run.
            it[key] ?: false
        }
    }

    override suspend fun setOnBoardingShown() {
        val key = booleanPreferencesKey(KEY_ON_BOARDING_SHOWN)
        dataStore.edit {
            // Only true is ever written here, so the flag cannot be turned back off.
            it[key] = true
        }
    }
}
