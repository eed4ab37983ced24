/*
 * Decides whether the game can be launched and drives the launch. From construction it watches the
 * profile and keeps showGame and the button label in step, so with no profile the button reads
 * sign-in and the fragment opens authorization instead. prepareToLaunch watches the session,
 * refreshes the access token once, and sends StartGame when a different token appears. If the
 * refresh returns null, it sends FailedToUpdateTokens instead.
 */
package ru.tormerix.mobileapp.presentation.main.playgame

import androidx.databinding.ObservableInt
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

import ru.tormerix.data.net.RefreshTokenInteractor
import ru.tormerix.domain.common.Event
import ru.tormerix.domain.profile.ObserveProfileUseCase
import ru.tormerix.domain.session.ObserveSessionUseCase
import ru.tormerix.mobileapp.R

/**
 * Вьюмодель экрана с игрой
 *
 */
class PlayGameViewModel(
    private val observeProfileUseCase: ObserveProfileUseCase,
    private val refreshTokenInteractor: RefreshTokenInteractor,
    private val observeSessionUseCase: ObserveSessionUseCase
) : ViewModel() {

    private val _playGameEvent = MutableLiveData<Event<PlayGameEvent>>()
    val playGameEvent: LiveData<Event<PlayGameEvent>> = _playGameEvent

    /**
     * Holds a string resource id, which updateButton switches between the play label and the
     * sign-in label.
     */
    val buttonText = ObservableInt(R.string.play_game_button)

    /**
     * The first token seen in the current prepareToLaunch collection; null means no session value
     * has been handled yet.
     */
    private var lastToken: String? = null
    private var showGame = false

    init {
        observeProfile()
    }

    fun canLaunchGame() = showGame

    fun prepareToLaunch() {
        // Example: the session emits A, so lastToken becomes A and a refresh starts; then B
        // arrives, and because B differs from A, StartGame is sent and the collection ends. If A
        // is emitted again, nothing happens.
        viewModelScope.launch {
            observeSessionUseCase(Unit)
                .onStart { lastToken = null }
                .collect {
                    val token = it.getOrNull()?.accessToken
                    if (token == null) {
                        // Only sets showGame and the play label; no event is sent, so the loader
                        // stays open.
                        updateState(true)
                    } else if (lastToken == null) {
                        // First session value: refresh the token before starting the game
                        lastToken = token
                        refreshToken(it.getOrThrow().refreshToken)
                    } else if (token != lastToken) {
                        // The session now holds the refreshed token
                        _playGameEvent.value = Event(PlayGameEvent.StartGame)
                        // Cancels this collecting coroutine so later session changes cannot send
                        // StartGame again.
                        cancel()
                    }
                }
        }
    }

    private fun refreshToken(token: String) {
        // Runs on the IO dispatcher, which is why the event is posted with postValue rather than
        // set.
        viewModelScope.launch(Dispatchers.IO) {
            val refreshedToken = refreshTokenInteractor.refreshUpdateToken(token)
            // Only failure is handled here; on success, the new token shows up in the session
            // collection.
            if (refreshedToken == null) {
                _playGameEvent.postValue(Event(PlayGameEvent.FailedToUpdateTokens))
                updateState(true)
            }
        }
    }

    private fun observeProfile() {
        viewModelScope.launch {
            observeProfileUseCase(Unit)
                .onStart { updateState(false) }
                .collect {
                    // The button shows sign-in until the first profile value arrives; any non-null
                    // profile enables the game.
                    updateState(it.getOrNull() != null)
                }
        }
    }

    private fun updateState(showGame: Boolean) {
        this.showGame = showGame
        updateButton(showGame)
    }

    private fun updateButton(shouldPlayGame: Boolean) {
        buttonText.set(if (shouldPlayGame) R.string.play_game_button else R.string.common_sign_in)
    }

    companion object {
        private val TAG = PlayGameViewModel::class.simpleName
    }
}
