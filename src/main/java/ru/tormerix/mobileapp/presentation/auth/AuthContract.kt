/*
 * Declares read-only LiveData streams that observers can watch for the loading flag, Event-wrapped
 * errors, the current phone and the current country.
 */
package ru.tormerix.mobileapp.presentation.auth

import androidx.lifecycle.LiveData
import ru.tormerix.domain.auth.model.Country
import ru.tormerix.domain.common.Event

interface AuthContract {

    val loading: LiveData<Boolean>

    val error: LiveData<Event<Throwable>>

    val currentPhone: LiveData<String>

    val currentCountry: LiveData<Country>
}
