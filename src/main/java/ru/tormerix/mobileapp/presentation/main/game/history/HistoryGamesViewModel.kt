/*
 * Loads the game history list and exposes it to the screen as LiveData, together with a
 * loading/content/empty/error state and a one-time error event. Loading starts when the ViewModel
 * is created and can be repeated with fetchHistoryGames. Each result from the use case's flow
 * updates the games list and the state.
 */
package ru.tormerix.mobileapp.presentation.main.game.history

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import ru.tormerix.domain.common.Event
import ru.tormerix.domain.games.GetGamesHistoryUseCase
import ru.tormerix.domain.games.models.HistoryGame
import ru.tormerix.mobileapp.presentation.common.extentions.asLiveData
import ru.tormerix.mobileapp.presentation.common.extentions.postEvent
import ru.tormerix.mobileapp.presentation.views.state.ContentState

class HistoryGamesViewModel(
    private val getGamesHistoryUseCase: GetGamesHistoryUseCase
) : ViewModel() {

    // --------------------------------------
    // Properties
    // --------------------------------------

    private val _contentState = MutableLiveData<ContentState>(ContentState.LOADING)
    val contentState: LiveData<ContentState> = _contentState.asLiveData()


    private val _error = MutableLiveData<Event<Throwable>>()
    val error: LiveData<Event<Throwable>> = _error.asLiveData()

    private val _games = MutableLiveData<List<HistoryGame>>()
    val games: LiveData<List<HistoryGame>> = _games.asLiveData()

    init {
        fetchHistoryGames()
    }

    // --------------------------------------
    // Public methods
    // --------------------------------------

    fun fetchHistoryGames() {
        // The collection runs in viewModelScope, so it is cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            getGamesHistoryUseCase(Unit)
                .onStart {
                    // Runs each time the flow starts, so a retry after ERROR shows LOADING again.
                    _contentState.value = ContentState.LOADING
                }
                .collect { result ->
                    result.onSuccess {
                        _games.value = it
                        // For example, a successful result with zero games gives EMPTY rather than
                        // CONTENT.
                        _contentState.value = if (it.isEmpty()) ContentState.EMPTY else ContentState.CONTENT
                    }
                    // On failure the games list keeps whatever value it had before.
                    result.onFailure { e ->
                        _error.postEvent(e)
                        _contentState.value = ContentState.ERROR
                    }
                }
        }
    }
}
