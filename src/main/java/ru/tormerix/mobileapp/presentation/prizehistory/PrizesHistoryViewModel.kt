/*
 * Loads the user's prize list and the current game in two separate coroutines, launched from init
 * or from fetchData. Only the prize load drives contentState and errorEvent. The current-game load
 * never reports errors and publishes null instead. Because the two flows are collected
 * concurrently, their emissions can arrive in either order.
 */
package ru.tormerix.mobileapp.presentation.prizehistory

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import ru.tormerix.domain.common.Event
import ru.tormerix.domain.games.GetCurrentGameUseCase
import ru.tormerix.domain.games.GetUserPrizesUseCase
import ru.tormerix.domain.games.models.Game
import ru.tormerix.domain.games.models.WonPrize
import ru.tormerix.mobileapp.presentation.views.state.ContentState

class PrizesHistoryViewModel(
    private val getUserPrizesUseCase: GetUserPrizesUseCase,
    private val getCurrentGameUseCase: GetCurrentGameUseCase,
) : ViewModel() {

    private val _errorEvent = MutableLiveData<Event<Throwable>>()
    val errorEvent: LiveData<Event<Throwable>>
        get() = _errorEvent

    private val _prizesData = MutableLiveData<List<WonPrize>>()
    val prizesData: LiveData<List<WonPrize>>
        get() = _prizesData

    /**
     * Starts as LOADING so observers see progress before the first prize emission.
     */
    private val _contentState = MutableLiveData(ContentState.LOADING)
    val contentState: LiveData<ContentState>
        get() = _contentState

    private val _currentGame = MutableLiveData<Game?>()
    val currentGame: LiveData<Game?>
        get() = _currentGame

    init {
        fetchData()
    }

    fun fetchData() {
        fetchPrizes()
        fetchCurrentGiveaway()
    }

    private fun fetchPrizes() {
        // This is set synchronously before the launch, so a refresh shows LOADING at once.
        _contentState.value = ContentState.LOADING
        viewModelScope.launch {
            getUserPrizesUseCase(Unit).collect {
                if (it.isSuccess) {
                    // On success the list from the Result is posted, and the state becomes
                    // CONTENT.
                    _prizesData.value = it.getOrNull()
                    _contentState.value = ContentState.CONTENT
                }
                // A failure posts the throwable as an Event and switches the state to ERROR. A
                // previously posted prize list is kept.
                it.exceptionOrNull()?.let { throwable ->
                    _errorEvent.value = Event(throwable)
                    _contentState.value = ContentState.ERROR
                }
            }
        }
    }

    private fun fetchCurrentGiveaway() {
        viewModelScope.launch {
            getCurrentGameUseCase(Unit).collect {
                // Exactly one of these two branches runs for each Result. A failure therefore
                // looks the same to observers as a null game.
                it.takeIf { it.isSuccess }?.let {
                    _currentGame.value = it.getOrNull()
                }
                it.takeIf { it.isFailure }?.let {
                    _currentGame.value = null
                }
            }
        }
    }
}
