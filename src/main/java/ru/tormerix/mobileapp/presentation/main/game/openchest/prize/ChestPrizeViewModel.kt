/*
 * Loads a chest's details for the prize screen, opens the chest and publishes the outcomes as
 * LiveData. Init starts fetchChestDetails, whose flow drives contentState and
 * chestDetailsLiveData. openChest depends on those details being loaded already, because its
 * analytics event reads the chest from chestDetailsLiveData. A successful open stores the prize in
 * chestPrize and sets isOpenAnimationCanceled. A failed open emits an Error action through
 * chestPrizeEvent.
 */
package ru.tormerix.mobileapp.presentation.main.game.openchest.prize

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.onStart
import ru.tormerix.domain.analytics.AnalyticsDispatcher
import ru.tormerix.domain.analytics.OpenChestEvent
import ru.tormerix.domain.common.Event
import ru.tormerix.domain.games.GetChestDetailsUseCase
import ru.tormerix.domain.games.OpenChestUseCase
import ru.tormerix.domain.games.models.ChestDetailsWithBalance
import ru.tormerix.domain.games.models.ChestPrize
import ru.tormerix.mobileapp.presentation.common.extentions.asLiveData
import ru.tormerix.mobileapp.presentation.main.game.openchest.prize.model.ChestPrizeAction
import ru.tormerix.mobileapp.presentation.views.state.ContentState

class ChestPrizeViewModel(
    private val chestId: String,
    private val gameId: String,
    private val getChestDetailsUseCase: GetChestDetailsUseCase,
    private val openChestUseCase: OpenChestUseCase,
    private val analyticsDispatcher: AnalyticsDispatcher
) : ViewModel() {

    /**
     * Set only by a successful openChest, so it stays null until then and after a failed open.
     */
    var chestPrize: ChestPrize? = null
        private set

    /**
     * Starts as LOADING so the screen shows progress before the details flow emits anything.
     */
    private val _contentState = MutableLiveData(ContentState.LOADING)
    val contentState = _contentState.asLiveData()

    private val _error = MutableLiveData<Event<Throwable>>()
    val error = _error.asLiveData()

    private val _chestDetailsLiveData = MutableLiveData<ChestDetailsWithBalance>()
    val chestDetailsLiveData = _chestDetailsLiveData.asLiveData()

    private val _chestPrizeEvent = MutableLiveData<Event<ChestPrizeAction>>()
    val chestPrizeEvent = _chestPrizeEvent.asLiveData()

    /**
     * Becomes true when the view reports a canceled animation or when a prize arrives, and nothing
     * resets it to false.
     */
    private val _isOpenAnimationCanceled = MutableLiveData<Boolean>()
    val isOpenAnimationCanceled = _isOpenAnimationCanceled.asLiveData()

    init {
        fetchChestDetails()
    }

    /**
     * Sends no event if the details never loaded or a failed fetch cleared them, because the
     * rarity comes from chestDetailsLiveData.
     */
    private fun trackOpenChest() {
        viewModelScope.launch {
            chestDetailsLiveData.value?.chest
                ?.let { chest ->
                    analyticsDispatcher.trackEvent(event = OpenChestEvent(chest.chestRarity, chestId, gameId))
                }
        }
    }

    /**
     * Public so the view can retry after ERROR, and each call starts a new collection of the use
     * case flow.
     */
    fun fetchChestDetails() {
        viewModelScope.launch {
            getChestDetailsUseCase(chestId)
                .onStart {
                    // On a refetch after a successful load this keeps CONTENT rather than flashing
                    // LOADING.
                    _contentState.value = if (chestDetailsLiveData.value != null) {
                        ContentState.CONTENT
                    } else {
                        ContentState.LOADING
                    }
                }
                .collect { result ->
                    result.onSuccess {
                        _chestDetailsLiveData.value = it
                        _contentState.value = ContentState.CONTENT
                    }.onFailure {
                        // Clearing the details means a later open sends no analytics event and
                        // the next fetch starts in LOADING.
                        _chestDetailsLiveData.value = null
                        _error.value = Event(it)
                        _contentState.value = ContentState.ERROR
                    }
                }
        }
    }

    fun openChest() {
        viewModelScope.launch {
            openChestUseCase(
                param = chestId,
            ).collect { result ->
                result.onSuccess {
                    // Tracking runs on both outcomes, so every attempt is counted whether or
                    // not it succeeds.
                    trackOpenChest()
                    chestPrize = it
                    // Success uses the animation flag instead of chestPrizeEvent, so the view
                    // should read chestPrize once that flag turns true.
                    onOpenAnimationCanceled()
                }.onFailure {
                    trackOpenChest()
                    val resultAction = ChestPrizeAction.Error(it)
                    _chestPrizeEvent.value = Event(resultAction)
                }
            }
        }
    }

    fun onOpenAnimationCanceled() {
        _isOpenAnimationCanceled.value = true
    }
}
