/*
 * Loads the results of one game and turns them into UI entries for the results screen. Creating
 * the view model starts the load. fetchGameResults first looks up the current user's id once, then
 * collects a flow of Result values and switches contentState between LOADING, CONTENT and ERROR.
 * Each failure is also posted as a one-shot error event. Each success is cached in gameResults and
 * mapped into chestResults, while getChestWinners reads the full winner list of one chest back
 * from that cache.
 */
package ru.tormerix.mobileapp.presentation.main.game.winners

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import ru.tormerix.domain.common.Event
import ru.tormerix.domain.games.GetGameResultsUseCase
import ru.tormerix.domain.games.models.GameWinners
import ru.tormerix.domain.games.models.Winner
import ru.tormerix.domain.profile.GetUserIdUseCase
import ru.tormerix.mobileapp.presentation.common.extentions.asLiveData
import ru.tormerix.mobileapp.presentation.common.extentions.postEvent
import ru.tormerix.mobileapp.presentation.main.game.winners.model.GameResultData
import ru.tormerix.mobileapp.presentation.main.game.winners.model.PrizeUi
import ru.tormerix.mobileapp.presentation.main.game.winners.model.WinnerUi
import ru.tormerix.mobileapp.presentation.main.game.winners.model.WinnersListData
import ru.tormerix.mobileapp.presentation.views.state.ContentState

class GameResultsViewModel(
    private val gameId: String,
    private val getGameResultsUseCase: GetGameResultsUseCase,
    private val getUserIdUseCase: GetUserIdUseCase
) : ViewModel() {

    private val _contentState = MutableLiveData(ContentState.LOADING)
    val contentState: LiveData<ContentState> = _contentState.asLiveData()

    private val _error = MutableLiveData<Event<Throwable>>()
    val error: LiveData<Event<Throwable>> = _error.asLiveData()

    private val _chestResults = MutableLiveData<List<GameResultData>>()
    val chestResults: LiveData<List<GameResultData>> = _chestResults.asLiveData()

    /**
     * Holds the last successful result; stays null until one arrives.
     */
    private var gameResults: GameWinners? = null

    private var userId: String? = null

    init {
        fetchGameResults()
    }

    /**
     * Trims first, then sorts, so the current user is only moved forward if already among the
     * first five. sortedByDescending keeps the order of equal entries, so for a user in 4th place
     * the result is user, 1st, 2nd, 3rd, 5th.
     */
    private fun takeShortWinnersList(allWinners: List<Winner>): List<WinnerUi> {
        return allWinners
            .take(WINNERS_COUNT)
            .map { winner ->
                WinnerUi.fromDomain(winner, winner.userId == userId)
            }
            .sortedByDescending { it.isCurrentUser }
    }

    /**
     * showOnlyWinners is true when a chest has five winners or fewer, which means the short list
     * shows every winner of that chest.
     */
    private fun initChestResultData(data: GameWinners) {
        val selfWinnResults = GameResultData.SelfResults(
            prizes = data.userPrizes
        )
        // The user's own results come first, followed by one entry per chest
        val chestResultsValue = listOf(
            selfWinnResults,
            *data.prizes.map { winners ->
                GameResultData.ChestResults(
                    winnersListData = WinnersListData(
                        showOnlyWinners = winners.winners.size <= WINNERS_COUNT,
                        winners = takeShortWinnersList(winners.winners)
                    ),
                    prize = PrizeUi(
                        productId = winners.productId,
                        categoryId = winners.categoryId,
                        image = winners.image,
                        landingName = winners.landingName,
                        price = winners.price
                    ),
                    chestRarity = winners.chestRarity
                )
            }.toTypedArray()
        )
        _chestResults.value = chestResultsValue
    }

    fun fetchGameResults() {
        viewModelScope.launch {
            // Fetched only on the first call, so retries reuse the stored id.
            if (userId == null) userId = getUserIdUseCase(Unit)
            getGameResultsUseCase(gameId)
                .onStart {
                    _contentState.value = ContentState.LOADING
                }
                .collect { result ->
                    if (result.isSuccess) {
                        // Cannot throw here because isSuccess was just checked.
                        val data = result.getOrThrow()
                        gameResults = data
                        initChestResultData(data)
                        _contentState.value = ContentState.CONTENT
                    }
                    result.exceptionOrNull()?.let {
                        _error.postEvent(it)
                        _contentState.value = ContentState.ERROR
                    }
                }
        }
    }

    /**
     * position indexes prizes directly, unlike chestResults, whose entry 0 is the user's own
     * results. An empty list is returned while no result is cached.
     */
    fun getChestWinners(position: Int): List<Winner> {
        return gameResults?.prizes?.get(position)?.winners ?: listOf()
    }

    companion object {
        private const val WINNERS_COUNT = 5
    }
}
