/*
 * Runs phone-number authentication: it requests, resends and confirms a one-time code, either for
 * a login or for a phone change. Each entry point collects a use-case flow and passes its results
 * to processOtpInfo or onLoggedIn, which publish the loading, error, state and resend-countdown
 * flows. requestCode and changePhone store the phone, country and authFlowType, and a successful
 * code response sets isNewUser; onLoggedIn reads them later, so one of those calls must come
 * before confirmCode. resetFlow clears the countdown, the phone data and the temporary token.
 */
package ru.tormerix.domain.auth

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import ru.tormerix.domain.analytics.AnalyticsDispatcher
import ru.tormerix.domain.analytics.LoginEvent
import ru.tormerix.domain.analytics.SignUpEvent
import ru.tormerix.domain.appevents.AppEventManager
import ru.tormerix.domain.appevents.events.AuthEvent
import ru.tormerix.domain.auth.AuthInteractor.AuthFlowType
import ru.tormerix.domain.auth.AuthInteractor.AuthState
import ru.tormerix.domain.auth.model.Country
import ru.tormerix.domain.auth.model.SendPhoneParams
import ru.tormerix.domain.messaging.PushTokenManager
import ru.tormerix.domain.profile.UpdatePhoneUseCase
import ru.tormerix.domain.profile.model.CacheProfileUseCase
import ru.tormerix.domain.session.UpdateTempTokenUseCase
import ru.tormerix.domain.session.model.CodeConfirmation
import ru.tormerix.domain.session.model.LoginType
import ru.tormerix.domain.session.model.OtpInfo
import ru.tormerix.domain.session.model.Session
import ru.tormerix.domain.session.usecaseimpl.SaveSessionUseCase
import ru.tormerix.domain.timer.Timer

class AuthInteractorImpl internal constructor(
    private val saveSessionUseCase: SaveSessionUseCase,
    private val updateTempTokenUseCase: UpdateTempTokenUseCase,
    private val requestOtpUseCase: RequestOtpUseCase,
    private val resendOtpUseCase: ResendOtpUseCase,
    private val confirmCodeUseCase: ConfirmCodeUseCase,
    private val pushTokenManager: PushTokenManager,
    private val changePhoneUseCase: ChangePhoneUseCase,
    private val updatePhoneUseCase: UpdatePhoneUseCase,
    private val timer: Timer,
    private val cacheProfileUseCase: CacheProfileUseCase,
    private val appEventManager: AppEventManager,
    private val analyticsDispatcher: AnalyticsDispatcher,
) : AuthInteractor {

    /**
     * requestCode and changePhone set this and phone, and onLoggedIn reads them; if either is
     * still null there, the session gets an empty phone or Country.RU.
     */
    private var country: Country? = null
    /**
     * Only a successful code response sets this; it chooses between the sign-up and login
     * analytics events and whether AuthEvent.NewUser is posted.
     */
    private var isNewUser: Boolean = false
    private var phone: String? = null

    private val _resendAvailableIn: MutableStateFlow<Int?> = MutableStateFlow(null)
    override val resendAvailableIn: StateFlow<Int?>
        get() = _resendAvailableIn

    private val _currentState: MutableStateFlow<AuthState> = MutableStateFlow(AuthState.INITIAL)
    override val currentState: StateFlow<AuthState>
        get() = _currentState

    private val _isLoading: MutableStateFlow<Boolean> = MutableStateFlow(false)
    override val isLoading: StateFlow<Boolean> = _isLoading

    private val _error: MutableStateFlow<Throwable?> = MutableStateFlow(null)
    override val error: StateFlow<Throwable?>
        get() = _error

    /**
     * onLoggedIn calls updatePhoneUseCase only when this is CHANGE_PHONE; resendCode keeps
     * whichever type the last request set.
     */
    private var authFlowType: AuthFlowType = AuthFlowType.LOGIN

    override suspend fun requestCode(phone: String, country: Country) {
        _isLoading.value = true
        this.phone = phone
        this.country = country
        authFlowType = AuthFlowType.LOGIN
        requestOtpUseCase(SendPhoneParams(phone, country)).collect {
            processOtpInfo(it)
        }
    }

    override suspend fun confirmCode(code: String) {
        _isLoading.value = true
        // Loading is cleared on every emission before the result is handled; a failure only sets
        // error and leaves currentState as it was.
        confirmCodeUseCase(code).collect {
            _isLoading.value = false
            if (it.isSuccess) {
                onLoggedIn(it.getOrThrow())
            }
            it.exceptionOrNull()?.let { exception ->
                _error.value = exception
            }
        }
    }

    override suspend fun resendCode() {
        _isLoading.value = true
        // No phone is passed here, so this depends on the temporary token that processOtpInfo
        // stored after the first request.
        resendOtpUseCase(Unit).collect {
            processOtpInfo(it)
        }
    }

    override suspend fun resetFlow() {
        // The countdown is stopped before its value is cleared.
        timer.abort()
        phone = null
        country = null
        _resendAvailableIn.value = null
        _isLoading.value = false
        _error.value = null
        _currentState.value = AuthState.INITIAL
        updateTempTokenUseCase.execute(null)
    }

    internal suspend fun onLoggedIn(codeConfirmation: CodeConfirmation) {
        // The temporary token from the code response is dropped before the full session replaces
        // it.
        updateTempTokenUseCase.execute(null)
        val session = Session.user(
            userId = null,
            token = codeConfirmation.accessToken.orEmpty(),
            refresh = codeConfirmation.refreshToken.orEmpty(),
            loginType = LoginType.PHONE,
            userPhone = phone.orEmpty(),
            country = country ?: Country.RU
        )
        // The session is saved before the push token refresh and profile caching run, and the
        // state becomes CODE_CONFIRMED only after both finish.
        saveSessionUseCase.execute(session)
        pushTokenManager.refreshToken()
        cacheProfileUseCase(Unit)
        _currentState.value = AuthState.CODE_CONFIRMED
        if(isNewUser) {
            analyticsDispatcher.trackEvent(SignUpEvent("phone"))
        } else {
            analyticsDispatcher.trackEvent(LoginEvent("phone"))
        }
        if(isNewUser) {
            appEventManager.postEvent(AuthEvent.NewUser)
        }
        // In the change-phone flow, the number stored by changePhone is also pushed to the profile
        // after login.
        if (authFlowType == AuthFlowType.CHANGE_PHONE) {
            updatePhoneUseCase(phone.orEmpty())
        }
    }

    override suspend fun changePhone(phone: String, country: Country) {
        this.phone = phone
        this.country = country
        authFlowType = AuthFlowType.CHANGE_PHONE
        // onStart and onCompletion bracket loading here, so loading is also cleared if the flow
        // completes without emitting; processOtpInfo clears it again for each emission.
        changePhoneUseCase(SendPhoneParams(phone, country))
            .onStart { _isLoading.value = true }
            .onCompletion { _isLoading.value = false }
            .collect {
                processOtpInfo(it)
            }
    }

    private suspend fun processOtpInfo(result: Result<OtpInfo>) {
        _isLoading.value = false
        if (result.isSuccess) {
            val otpInfo = result.getOrThrow()
            // A missing delay becomes 0, which gives a zero-length countdown.
            startCountDown(otpInfo.resendCodeAvailableIn ?: 0)
            updateTempTokenUseCase.execute(otpInfo.accessToken)
            _currentState.value = AuthState.CODE_SENT
            isNewUser = otpInfo.isNewUser
        }
        result.exceptionOrNull()?.let {
            _error.value = it
        }
    }

    // Ticks once per second; publishes the remaining seconds and clears the value when finished
    private fun startCountDown(resendCodeAvailableIn: Int) {
        // Any earlier countdown is aborted so that a resend restarts from the new delay and does
        // not run two timers.
        timer.abort()
        // The delay is in seconds and the timer counts in milliseconds: 30 gives 30000 ms with
        // 1000 ms ticks, and a tick with 29500 ms left publishes 29 because integer division drops
        // the remainder.
        timer.init(resendCodeAvailableIn * 1000L, 1000L, {
            _resendAvailableIn.value = null
        }, {
            _resendAvailableIn.value = (it / 1000).toInt()
        })
        timer.start()
    }
}
