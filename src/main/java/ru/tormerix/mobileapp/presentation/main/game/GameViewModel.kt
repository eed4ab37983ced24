/*
 * Loads the current game through GetCurrentGameDataUseCase and turns each result into observable
 * state for the game screen. fetchCurrentGame collects the use case flow inside viewModelScope. On
 * success it stores participation status, game and prizes, then handleGameStatus either posts a
 * GameAction to gameEvent or switches contentState. An opening game with no chests falls back to
 * handleParticipationStatus. Failures go to handleError along with fetchCurrentGame as the retry
 * action.
 */
package ru.tormerix.mobileapp.presentation.main.game

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import ru.tormerix.domain.common.Event
import ru.tormerix.domain.games.GetCurrentGameDataUseCase
import ru.tormerix.domain.games.models.GameStatus
import ru.tormerix.domain.games.models.GameWithBalance
import ru.tormerix.domain.games.models.ParticipationStatus
import ru.tormerix.domain.games.models.UserPrize
import ru.tormerix.mobileapp.presentation.common.extentions.asLiveData
import ru.tormerix.mobileapp.presentation.common.extentions.postEvent
import ru.tormerix.mobileapp.presentation.views.state.ContentState

class GameViewModel(
    private val getCurrentGameDataUseCase: GetCurrentGameDataUseCase,
) : ViewModel() {

    private val _error = MutableLiveData<Event<Throwable>>()
    val error: LiveData<Event<Throwable>> = _error.asLiveData()

    private val _gameEvent = MutableLiveData<Event<GameAction>>()
    val gameEvent: LiveData<Event<GameAction>> = _gameEvent.asLiveData()

    /**
     * Starts as LOADING so the screen shows progress before the first result arrives; a PROCESSING
     * game later switches it to EMPTY.
     */
    private val _contentState = MutableLiveData(ContentState.LOADING)
    val contentState: LiveData<ContentState> = _contentState.asLiveData()

    private val _currentGameLiveData = MutableLiveData<GameWithBalance>()
    val currentGameLiveData: LiveData<GameWithBalance> = _currentGameLiveData.asLiveData()

    private val _userPrizes = MutableLiveData<List<UserPrize>>()
    val userPrizes: LiveData<List<UserPrize>> = _userPrizes.asLiveData()

    /**
     * Refreshed from every successful result and read only by handleParticipationStatus; it falls
     * back to NOT_PARTICIPATED when the result carries no data.
     */
    private var participationStatus: ParticipationStatus = ParticipationStatus.NOT_PARTICIPATED

    /**
     * Maps the status of the game held in _currentGameLiveData to a screen. STARTED shows chests,
     * PROCESSING only changes the content state and posts no action, and a null game or any other
     * status ends in ShowNoGame. For example, an OPENING game with no chests and a LOST
     * participation status ends in ShowGameLoose.
     */
    private fun handleGameStatus() {
        val game = _currentGameLiveData.value?.game
        val status = game?.status
        when (status) {
            GameStatus.STARTED -> _gameEvent.postEvent(GameAction.ShowChestList)
            GameStatus.PROCESSING -> _contentState.value = ContentState.EMPTY
            GameStatus.OPENING -> {
                // A non-null status means the game is present
                if (game!!.chests.isNotEmpty()) {
                    _gameEvent.postEvent(GameAction.ShowChestList)
                } else {
                    handleParticipationStatus()
                }
            }
            else -> _gameEvent.postEvent(GameAction.ShowNoGame)
        }
    }

    private fun handleParticipationStatus() {
        val action = when (participationStatus) {
            ParticipationStatus.NOT_PARTICIPATED -> GameAction.ShowNotParticipated
            ParticipationStatus.LOST -> GameAction.ShowGameLoose
            ParticipationStatus.WON -> GameAction.ShowGameWin
        }
        _gameEvent.postEvent(action)
    }

    /**
     * Passing true for fromRefresh keeps the current content state during the reload, so a refresh
     * does not flip the screen back to LOADING.
     */
    fun fetchCurrentGame(fromRefresh: Boolean = false) {

        viewModelScope.launch {

            getCurrentGameDataUseCase(Unit)
                .onStart {
                    // Clears any previous error before collection begins, then marks loading
                    // unless this is a refresh.
                    _error.postValue(null)
                    if (fromRefresh.not()) {
                        _contentState.postValue(ContentState.LOADING)
                    }
                }
                .collect { data ->
                    if (data.isSuccess) {
                        participationStatus = data.getOrNull()?.participationStatus ?: ParticipationStatus.NOT_PARTICIPATED
                        _currentGameLiveData.value = data.getOrNull()?.gameWithBalance
                        _userPrizes.postValue(data.getOrNull()?.userPrizes)
                        _contentState.value = ContentState.CONTENT
                        handleGameStatus()
                    } else {
                        // A failed result without a throwable is dropped with no state change.
                        // Otherwise handleError receives fetchCurrentGame as the retry action,
                        // plus the content state and error LiveData passed alongside it.
                        data.exceptionOrNull()?.let { error ->
                            handleError(error, ::fetchCurrentGame, _contentState, _error)
                        }
                    }
                }
        }
    }

    /**
     * Shows the error state and publishes the error once; the retry itself is offered by the
     * screen's error view, which calls fetchCurrentGame again.
     */
    private fun handleError(
        error: Throwable,
        retry: () -> Unit,
        contentState: MutableLiveData<ContentState>,
        errorLiveData: MutableLiveData<Event<Throwable>>,
    ) {
        contentState.value = ContentState.ERROR
        errorLiveData.value = Event(error)
    }
}
