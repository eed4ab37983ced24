/*
 * Drives the personal cabinet menu screen. On creation it subscribes to the profile and loads the
 * current game, then exposes a shared content state, the profile, the game with balance, and
 * one-shot actions for the view. Each operation launches a coroutine in viewModelScope that
 * collects a use case flow of Result values, turning success into LiveData updates and failure
 * into posted Error actions. All loaders write the same content state, so the last one to finish
 * decides what the screen shows.
 */
package ru.tormerix.mobileapp.presentation.cabinet.menu

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import ru.tormerix.domain.auth.AuthDataSource
import ru.tormerix.domain.auth.LogoutUseCase
import ru.tormerix.domain.common.Event
import ru.tormerix.domain.games.GetCurrentGameDataUseCase
import ru.tormerix.domain.games.models.GameWithBalance
import ru.tormerix.domain.products.ProductResultInteractor
import ru.tormerix.domain.profile.ClearProfilesUseCase
import ru.tormerix.domain.profile.DeleteProfileUseCase
import ru.tormerix.domain.profile.ObserveProfileUseCase
import ru.tormerix.domain.profile.model.Profile
import ru.tormerix.domain.session.ClearSessionUseCase
import ru.tormerix.domain.support.SupportInteractor
import ru.tormerix.mobileapp.presentation.cabinet.menu.model.PersonalCabinetMenuAction
import ru.tormerix.mobileapp.presentation.common.extentions.asLiveData
import ru.tormerix.mobileapp.presentation.common.extentions.postEvent
import ru.tormerix.mobileapp.presentation.views.state.ContentState

class PersonalCabinetMenuViewModel(
    private val logoutUseCase: LogoutUseCase,
    private val supportInteractor: SupportInteractor,
    private val clearSessionUseCase: ClearSessionUseCase,
    private val deleteProfileUseCase: DeleteProfileUseCase,
    private val observeProfileUseCase: ObserveProfileUseCase,
    private val getCurrentGameDataUseCase: GetCurrentGameDataUseCase,
    private val authDataSource: AuthDataSource,
    private val productResultInteractor: ProductResultInteractor,
    private val clearProfilesUseCase: ClearProfilesUseCase,
) : ViewModel() {

    /**
     * Starts at CONTENT and is reset by every operation except deletion; it is simply overwritten,
     * never counted, so with profile and game loading together the first success already shows
     * CONTENT.
     */
    private val _contentState = MutableLiveData(ContentState.CONTENT)
    val contentState: LiveData<ContentState>
        get() = _contentState

    /**
     * Carries SuccessLogout, SuccessDeleteProfile or Error with the throwable, each wrapped in
     * Event through postEvent.
     */
    private val _personalCabinetMenuEvent = MutableLiveData<Event<PersonalCabinetMenuAction>>()
    val personalCabinetMenuEvent = _personalCabinetMenuEvent.asLiveData()

    private val _profileDataLiveData = MutableLiveData<Profile>()
    val profileDataLiveData = _profileDataLiveData.asLiveData()

    private val _currentGameLiveData = MutableLiveData<GameWithBalance?>()
    val currentGameLiveData = _currentGameLiveData.asLiveData()

    /**
     * Both calls only launch coroutines and return, so the profile subscription and the game
     * request run at the same time.
     */
    init {
        observeProfile()
        fetchData()
    }

    /**
     * Only the game is reloaded here; the profile already arrives through its running
     * subscription.
     */
    fun fetchData() {
        fetchCurrentGame()
    }

    private fun observeProfile() {
        viewModelScope.launch {
            observeProfileUseCase.invoke(Unit)
                .onStart { _contentState.value = ContentState.LOADING }
                .collect { result ->
                    result.onSuccess { profile ->
                        _contentState.value = ContentState.CONTENT
                        // A null profile still clears loading but keeps the previously shown
                        // profile.
                        profile?.let { _profileDataLiveData.value = it }
                    }
                    result.onFailure {
                        // An error only posts an action; the collect keeps running, so later
                        // profile emissions are still shown.
                        _personalCabinetMenuEvent.postEvent(PersonalCabinetMenuAction.Error(it))
                        _contentState.value = ContentState.CONTENT
                    }
                }
        }
    }

    fun logOut() {
        viewModelScope.launch {
            logoutUseCase.invoke(Unit)
                .onStart {
                    _contentState.value = ContentState.LOADING
                }
                .onCompletion {
                    // Runs however the flow ends, including on an exception or cancellation, so
                    // loading is cleared even when no result was collected.
                    _contentState.value = ContentState.CONTENT
                }
                .collect { result ->
                    result.onSuccess {
                        _personalCabinetMenuEvent.postEvent(PersonalCabinetMenuAction.SuccessLogout)
                        _contentState.value = ContentState.CONTENT
                    }
                    result.onFailure {
                        _personalCabinetMenuEvent.postEvent(PersonalCabinetMenuAction.Error(it))
                        _contentState.value = ContentState.CONTENT
                    }
                }
        }
    }

    fun deleteProfile() {
        viewModelScope.launch {
            // No loading state is shown while deletion runs.
            deleteProfileUseCase.invoke(Unit).collect { result ->
                result.onSuccess {
                    // Local cleanup runs only after the deletion succeeds and in this order: auth,
                    // support, session, product flag, then stored profiles.
                    authDataSource.logout()
                    supportInteractor.logOut()
                    clearSessionUseCase.execute(Unit)
                    productResultInteractor.setProductSuccessSeen()

                    // invoke, not execute: the Room write runs on the use case's IO dispatcher.
                    clearProfilesUseCase(Unit)
                    // Posted last, after every cleanup call above has returned.
                    _personalCabinetMenuEvent.postEvent(
                        PersonalCabinetMenuAction.SuccessDeleteProfile
                    )
                }
                // On failure no local data is cleared, so the user stays signed in.
                result.onFailure {
                    _personalCabinetMenuEvent.postEvent(PersonalCabinetMenuAction.Error(it))
                }
            }
        }
    }

    /**
     * With fromRefresh true, onStart leaves contentState alone. For example,
     * fetchCurrentGame(true) changes it only when a result sets CONTENT.
     */
    fun fetchCurrentGame(fromRefresh: Boolean = false) {
        viewModelScope.launch {
            getCurrentGameDataUseCase.invoke(Unit)
                .onStart { if (!fromRefresh) _contentState.value = ContentState.LOADING }
                .collect { data ->
                    data.onSuccess {
                        // gameWithBalance may be null, which replaces a game shown earlier;
                        // failures are handled below.
                        _currentGameLiveData.value = it.gameWithBalance
                        _contentState.value = ContentState.CONTENT
                    }
                    data.onFailure {
                        _personalCabinetMenuEvent.postEvent(PersonalCabinetMenuAction.Error(it))
                        _contentState.value = ContentState.CONTENT
                    }
                }
        }
    }

    companion object {
        /**
         * The class's simple name, used as a log tag.
         */
        val TAG = PersonalCabinetMenuViewModel::class.simpleName
    }
}
