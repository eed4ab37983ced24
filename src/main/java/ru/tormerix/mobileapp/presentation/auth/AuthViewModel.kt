/*
 * Connects the interactor's phone-and-code sign-in flow to the UI. Interactor flows are exposed as
 * LiveData, and each UI action launches an interactor call in viewModelScope, so pending calls are
 * cancelled when the ViewModel is cleared. The chosen country and the last entered phone are held
 * here. The launch type decides whether a phone requests a login code or changes the phone.
 */
package ru.tormerix.mobileapp.presentation.auth

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import ru.tormerix.domain.analytics.AnalyticsDispatcher
import ru.tormerix.domain.analytics.AttemptToAddProductEvent
import ru.tormerix.domain.auth.AuthInteractor
import ru.tormerix.domain.auth.model.Country
import ru.tormerix.domain.common.Event

class AuthViewModel(
    private val authInteractor: AuthInteractor,
    private val analyticsDispatcher: AnalyticsDispatcher,
    private val country: Country,
    private val launchType: AuthLaunchType
) : ViewModel() {
    fun getLaunchType(): AuthLaunchType = launchType

    /**
     * Each read of error, loading or currentState builds a new LiveData over the interactor flow,
     * and each error is wrapped in an Event.
     */
    val error: LiveData<Event<Throwable>>
        get() = authInteractor.error.asLiveData(viewModelScope.coroutineContext).map { Event(it) }
    val loading: LiveData<Boolean>
        get() = authInteractor.isLoading.asLiveData(viewModelScope.coroutineContext)
    val currentState: LiveData<AuthState>
        get() = authInteractor.currentState.asLiveData(viewModelScope.coroutineContext).map {
            // Maps each interactor state onto one screen state; for example, CODE_SENT shows code
            // entry.
            when (it) {
                AuthInteractor.AuthState.INITIAL -> AuthState.ENTER_PHONE
                AuthInteractor.AuthState.CODE_SENT -> AuthState.ENTER_CODE
                AuthInteractor.AuthState.CODE_CONFIRMED -> AuthState.CODE_CONFIRMED
            }
        }
    /**
     * Unlike the getters above, this is built once at construction.
     */
    val resendAvailableIn: LiveData<Int?> =
        authInteractor.resendAvailableIn.asLiveData(viewModelScope.coroutineContext)

    private val _currentCountry = MutableLiveData(country)
    val currentCountry: LiveData<Country> = _currentCountry
    private val _phoneNumber = MutableLiveData("")
    val phoneNumber: LiveData<String> = _phoneNumber

    fun setCountry(country: Country) {
        _currentCountry.value = country
    }

    fun sendPhone(phone: String) {
        _phoneNumber.value = phone
        // The phone is stored even when no country is set, but nothing is sent in that case.
        _currentCountry.value?.let { country ->
            viewModelScope.launch {
                // Only LOGIN and CHANGE_PHONE reach the interactor; any other launch type does
                // nothing.
                when (launchType) {
                    AuthLaunchType.LOGIN -> authInteractor.requestCode(phone, country)
                    AuthLaunchType.CHANGE_PHONE -> authInteractor.changePhone(
                        phone,
                        country
                    )

                    else -> Unit
                }
            }
        }
    }

    fun sendCode(code: String) {
        viewModelScope.launch {
            authInteractor.confirmCode(code)
        }
    }

    fun resendCode() {
        viewModelScope.launch {
            authInteractor.resendCode()
        }
    }

    fun resetFlow() {
        viewModelScope.launch {
            authInteractor.resetFlow()
        }
    }

    fun trackAttempt() {
        viewModelScope.launch {
            analyticsDispatcher.trackEvent(AttemptToAddProductEvent())
        }
    }
}
