/*
 * Keeps the Intercom support client tied to the current session. Each public call except logOut
 * first runs register, which launches a coroutine that reads the DataStore flags, fetches a hash,
 * takes the user id from the session token's JWT subject, logs the user in and then sends the
 * phone. The got_hash and registered entries stop repeat registration, and clearData resets them.
 * Because register only launches work, the Intercom calls after it run before registration
 * finishes.
 */
package ru.tormerix.mobileapp.presentation.intercom

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey

import com.auth0.android.jwt.JWT

import io.intercom.android.sdk.Intercom
import io.intercom.android.sdk.UserAttributes
import io.intercom.android.sdk.identity.Registration

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

import ru.tormerix.domain.analytics.AnalyticsDispatcher
import ru.tormerix.domain.analytics.OpenSupportEvent
import ru.tormerix.domain.session.SessionDataSource
import ru.tormerix.domain.support.SupportDataSource
import ru.tormerix.domain.support.SupportInteractor

import timber.log.Timber

class SupportInteractorImpl(
    private val scope: CoroutineScope,
    private val supportDataSource: SupportDataSource,
    private val dataStore: DataStore<Preferences>,
    private val analyticsDispatcher: AnalyticsDispatcher,
    private val sessionDataSource: SessionDataSource,
) : SupportInteractor {

    /**
     * Names of the DataStore entries that hold the registration state.
     */
    companion object {
        private const val KEY_GOT_HASH = "got_hash"
        private const val KEY_REGISTERED = "registered"
        const val CUSTOM_ATTR_KEY = "added_items_"
    }

    /**
     * The messenger is shown and the event tracked without waiting for the coroutine that register
     * launched.
     */
    override fun openMessenger() {
        register()
        Intercom.client().present()
        scope.launch { analyticsDispatcher.trackEvent(OpenSupportEvent()) }
    }

    override fun updateProfile(phone: String, name: String, email: String) {
        register()
        updateIntercomUser(phone, email, name)
    }

    /**
     * Items become numbered custom attributes under itemsKey.
     */
    override fun updateUser(
        phone: String,
        items: List<String>,
        itemsKey: String
    ) {
        register()
        updateIntercomUser(
            phone,
            customAttrs = generateCustomAttrs(items, itemsKey)
        )
    }

    override fun updateUser(phone: String, items: List<Pair<String, String>>) {
        register()
        updateIntercomUser(
            phone,
            customAttrs = generateCustomAttrs(items)
        )
    }

    /**
     * clearData only launches its edit, so the Intercom logout runs before the flags are reset.
     */
    override fun logOut() {
        clearData()
        Intercom.client().logout()
    }

    /**
     * Appends each index to key: items ["a", "b"] with key "k" give {"k0": "a", "k1": "b"}.
     */
    private fun generateCustomAttrs(items: List<String>, key: String): Map<String, String> {
        return items.mapIndexed { i, item ->
            key + i.toString() to item
        }.toMap()
    }

    /**
     * When two pairs share a first value, toMap keeps the later one.
     */
    private fun generateCustomAttrs(items: List<Pair<String, String>>): Map<String, String> {
        return items.map { item ->
            item.first to item.second
        }.toMap()
    }

    private fun register() {
        val gotHashKey = booleanPreferencesKey(KEY_GOT_HASH)
        val registeredKey = stringPreferencesKey(KEY_REGISTERED)
        scope.launch {
            // A single snapshot; the registered check below reads it, not the value written in
            // this run.
            val prefs = dataStore.data.first()
            val session = sessionDataSource.getSessionEager()
            when {
                // A missing flag counts as false. Once got_hash is true, only the phone update at
                // the end runs.
                prefs[gotHashKey] != true -> {
                    try {
                        val hash = supportDataSource.getHash()
                        // tempToken wins over accessToken; subject is null when the token has no
                        // sub claim.
                        val userId = JWT(session.tempToken ?: session.accessToken).subject
                        // The flag is set only once the user id is known, so later calls retry
                        // until a token with a subject is available.
                        if (userId != null) {
                            dataStore.edit { preferences ->
                                preferences[gotHashKey] = true
                            }
                        }
                        // Register in Intercom only once per stored user id
                        if (prefs[registeredKey]?.isEmpty() != false) {
                            // The check above is true for a missing entry and for the empty string
                            // clearData writes.
                            if (userId != null) {
                                dataStore.edit { preferences ->
                                    preferences[registeredKey] = userId
                                }
                                intercomRegister(hash, userId)
                            }
                        }
                    } catch (e: Exception) {
                        // A failure in getHash, JWT parsing or the edits falls back to an
                        // anonymous Intercom user.
                        Intercom.client().loginUnidentifiedUser()
                        Timber.d("IntercomError: ${e.message}")
                    }
                }
            }
            // Runs whether or not registration succeeded.
            if (session.isLogged) {
                updateIntercomUser(session.userPhone)
            }
        }
    }

    private fun intercomRegister(hash: String?, userId: String) {
        // A non-null hash is set before the identified login; a null hash skips this.
        hash?.let { Intercom.client().setUserHash(hash) }
        val registration = Registration.create()
            .withUserId(userId)
        Intercom.client().loginIdentifiedUser(registration)
    }

    /**
     * Phone is always set; email, name and custom attributes only when non-null.
     */
    private fun updateIntercomUser(
        userPhone: String,
        email: String? = null,
        name: String? = null,
        customAttrs: Map<String, String>? = null
    ) {
        val userAtts = UserAttributes.Builder()
            .withPhone(userPhone)
        customAttrs?.let { userAtts.withCustomAttributes(it) }
        email?.let { userAtts.withEmail(email) }
        name?.let { userAtts.withName(name) }
        userAtts.build().let { userAttributes ->
            Intercom.client().updateUser(
                userAttributes
            )
        }
    }

    /**
     * Writes false and an empty string rather than removing the keys; register treats both as
     * unset, so the next call registers again.
     */
    private fun clearData() {
        val gotHashKey = booleanPreferencesKey(KEY_GOT_HASH)
        val registeredKey = stringPreferencesKey(KEY_REGISTERED)
        scope.launch {
            dataStore.edit { preferences ->
                preferences[gotHashKey] = false
                preferences[registeredKey] = ""
            }
        }
    }
}
