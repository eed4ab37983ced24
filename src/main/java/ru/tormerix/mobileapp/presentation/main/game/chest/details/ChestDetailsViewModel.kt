/*
 * Holds the state of a chest details screen: on creation it loads the chest together with the
 * user's balance, then derives the quantity controls and the price panel from that data. The view
 * steps the selected quantity up or down, which reprices the panel, and then asks to check the
 * price against the balance, check the profile and buy. One-off outcomes go out as events, load
 * failures as error events, and analytics are sent in their own coroutines. The flag
 * isProfileExist is filled during loading and read by the control, price and profile checks, so
 * those give meaningful results only after a successful load.
 */
package ru.tormerix.mobileapp.presentation.main.game.chest.details

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

import ru.tormerix.domain.analytics.AnalyticsDispatcher
import ru.tormerix.domain.analytics.BuyChestEvent
import ru.tormerix.domain.analytics.KitboxViewEvent
import ru.tormerix.domain.analytics.ParticipateInGameEvent
import ru.tormerix.domain.common.Event
import ru.tormerix.domain.games.BuyChestsUseCase
import ru.tormerix.domain.games.CurrentGameInteractor
import ru.tormerix.domain.games.GetChestDetailsUseCase
import ru.tormerix.domain.games.models.BuyChestsParams
import ru.tormerix.domain.games.models.ChestDetailsWithBalance
import ru.tormerix.domain.games.models.Game
import ru.tormerix.domain.profile.CheckFilledProfileUseCase
import ru.tormerix.domain.profile.CheckProfileExistUseCase
import ru.tormerix.mobileapp.presentation.common.extentions.asLiveData
import ru.tormerix.mobileapp.presentation.common.extentions.postEvent
import ru.tormerix.mobileapp.presentation.main.game.chest.details.model.ChestDetailsAction
import ru.tormerix.mobileapp.presentation.main.game.chest.details.model.ChestDetailsControlsData
import ru.tormerix.mobileapp.presentation.main.game.chest.details.model.ChestDetailsPriceData
import ru.tormerix.mobileapp.presentation.views.state.ContentState

class ChestDetailsViewModel(
    internal val game: Game,
    private val chestId: String,
    private val getChestDetailsUseCase: GetChestDetailsUseCase,
    private val buyChestsUseCase: BuyChestsUseCase,
    private val checkFilledProfileUseCase: CheckFilledProfileUseCase,
    private val currentGameInteractor: CurrentGameInteractor,
    internal val checkProfileExistUseCase: CheckProfileExistUseCase,
    private val analyticsDispatcher: AnalyticsDispatcher
) : ViewModel() {
    /**
     * Set on each successful load and stays false until then, so checkProfile reports
     * UserNotLogged before data arrives.
     */
    private var isProfileExist = false

    /**
     * Starts as LOADING so the screen shows progress before the first result, then becomes CONTENT
     * or ERROR for each emission.
     */
    internal val _contentState = MutableLiveData(ContentState.LOADING)
    val contentState = _contentState.asLiveData()

    internal val _chestDetailsLiveData = MutableLiveData<ChestDetailsWithBalance>()
    val chestDetailsLiveData = _chestDetailsLiveData.asLiveData()

    private val _chestControlsData = MutableLiveData<ChestDetailsControlsData>()
    val chestControlData = _chestControlsData.asLiveData()

    private val _chestsPriceLiveData = MutableLiveData<ChestDetailsPriceData>()
    val chestsPriceLiveData = _chestsPriceLiveData.asLiveData()

    internal val _chestDetailsEvent = MutableLiveData<Event<ChestDetailsAction>>()
    internal val chestDetailsEvent = _chestDetailsEvent.asLiveData()

    internal val _error = MutableLiveData<Event<Throwable>>()
    val error = _error.asLiveData()

    /**
     * Loading starts as soon as the view model is created, so the view only needs to observe.
     */
    init {
        fetchChestDetails()
    }

    /**
     * True when the game holds no chests, summing quantities across every chest; an empty chest
     * list also sums to zero and so gives true.
     */
    internal fun isFirstBuy(): Boolean {
        return game.chests.sumOf { it.quantity } == 0
    }

    /**
     * Public so the view can retry; each call launches a new collection of the use case flow.
     */
    fun fetchChestDetails() {
        viewModelScope.launch {
            getChestDetailsUseCase(chestId)
                .onStart { fetchChestDetailsOnStart() }
                .collect { result ->
                    result.onSuccess {
                        _chestDetailsLiveData.value = it
                        // Must run before the two init calls below, because both copy
                        // isProfileExist into the data they publish.
                        isProfileExist = checkProfileExistUseCase(Unit)
                        _contentState.value = ContentState.CONTENT
                        initChestControlData(it)
                        initPriceData(it)
                    }

                    // A failed result switches the screen to ERROR and posts the exception once as
                    // an event; a successful result never enters this branch.
                    result.exceptionOrNull()?.let { e ->
                        _contentState.value = ContentState.ERROR
                        _error.postEvent(e)
                    }
                }
        }
    }

    /**
     * The selection starts at one and may reach the number of chests still obtainable: with a max
     * of 5 and 2 owned, the upper bound is 3.
     */
    internal fun initChestControlData(chestDetailsData: ChestDetailsWithBalance) = with(chestDetailsData) {
        _chestControlsData.value = ChestDetailsControlsData(
            userBalance,
            MIN_SELECTED_QUANTITY,
            chestDetailsData.chest.maxChestQuantity - chest.quantity,
            chest.chestRarity,
            isProfileExist
        )
    }

    internal fun initPriceData(chestDetailsData: ChestDetailsWithBalance) {
        // The view event is sent in its own coroutine, so publishing the price is not held up by
        // analytics.
        viewModelScope.launch {
            analyticsDispatcher.trackEvent(
                KitboxViewEvent(chestId, chestDetailsData.chest.chestRarity.toString(), game.id)
            )
        }
        // The initial price is one chest's price, and the two flags are opposites: when the owned
        // quantity equals the max, buying is off and the max flag is on.
        _chestsPriceLiveData.value = ChestDetailsPriceData(
            chestDetailsData.chest.chestPrice,
            chestDetailsData.chest.quantity != chestDetailsData.chest.maxChestQuantity,
            chestDetailsData.chest.quantity == chestDetailsData.chest.maxChestQuantity,
            isProfileExist
        )
    }

    /**
     * The total is quantity times unit price, so 3 chests at 50 give 150; nothing is published
     * while details are not loaded.
     */
    private fun updatePriceData(selectedQuantity: Int) {
        _chestDetailsLiveData.value?.let { data ->
            data.chest?.let { chest ->
                _chestsPriceLiveData.value = ChestDetailsPriceData(
                    selectedQuantity * chest.chestPrice,
                    chest.quantity != chest.maxChestQuantity,
                    chest.quantity == chest.maxChestQuantity,
                    isProfileExist
                )
            }
        }
    }

    /**
     * The event is skipped when the details or the chest are absent.
     */
    internal fun trackBuyChest(selectedQuantity: Int) {
        viewModelScope.launch {
            val chestData = chestDetailsLiveData.value ?: return@launch
            val chest = chestData.chest ?: return@launch

            analyticsDispatcher.trackEvent(
                BuyChestEvent(
                    chest.chestRarity,
                    chestId,
                    selectedQuantity,
                    game.id
                )
            )
        }
    }

    internal fun trackParticipatedInGame() {
        viewModelScope.launch {
            analyticsDispatcher.trackEvent(
                ParticipateInGameEvent(game.id)
            )
        }
    }

    fun onAddQuantity() {
        // Adds one to the current selection, or to the minimum when no controls are published; no
        // upper bound is checked here, so the caller must respect the maximum in the controls
        // data.
        val newQuantity = (_chestControlsData.value?.selectedQuantity ?: MIN_SELECTED_QUANTITY) + 1
        _chestControlsData.value = _chestControlsData.value?.copy(
            selectedQuantity = newQuantity
        )
        updatePriceData(newQuantity)
    }

    fun onSubtractQuantity() {
        // Subtracts one without checking a lower bound, so keeping the selection at least one is
        // up to the caller.
        val newQuantity = (_chestControlsData.value?.selectedQuantity ?: MIN_SELECTED_QUANTITY) - 1
        _chestControlsData.value = _chestControlsData.value?.copy(
            selectedQuantity = newQuantity
        )
        updatePriceData(newQuantity)
    }

    fun buyChests() {
        viewModelScope.launch {
            // A purchase needs loaded details, a chest id and a selected quantity; if any of these
            // is missing, the call does nothing.
            val chestData = chestDetailsLiveData.value ?: return@launch
            val chest = chestData.chest ?: return@launch

            val chestId = chest.id ?: return@launch
            // The quantity is read from the controls data, so it reflects the last add or
            // subtract.
            val selectedQuantity = chestControlData.value?.selectedQuantity ?: return@launch

            val interactor = buyChestsUseCase(
                BuyChestsParams(
                    chestId,
                    selectedQuantity,
                )
            )
            // The start and completion hooks bracket the whole purchase flow, and the collector is
            // built with the quantity being bought.
            interactor
                .onStart { buyChestsOnStart() }
                .onCompletion { buyChestsOnCompletion() }
                .collect(buyChestsCollector(selectedQuantity))
        }
    }

    /**
     * Picks one of three actions: not logged when no profile was found at load, otherwise filled
     * or not filled according to the use case's check.
     */
    fun checkProfile() {
        viewModelScope.launch {
            _chestDetailsEvent.postEvent(
                if (!isProfileExist) {
                    ChestDetailsAction.UserNotLogged
                } else if (checkFilledProfileUseCase.invoke(Unit)) {
                    ChestDetailsAction.ProfileFilled
                } else {
                    ChestDetailsAction.ProfileNotFilled
                }
            )
        }
    }

    /**
     * Asks whether the reminder dialog was already shown for this game and hands each answer to
     * the collector.
     */
    fun checkRememberDialogShown() {
        viewModelScope.launch {
            currentGameInteractor.getRememberDialogShown(game.id).collect(checkRememberDialogShownCollector())
        }
    }

    /**
     * Stores this game's id as the current game.
     */
    fun saveReminderDialogGameId() {
        viewModelScope.launch {
            currentGameInteractor.setCurrentGame(game.id)
        }
    }

    /**
     * Compares the current total with the balance: a total of 150 against 100 coins posts
     * NotEnoughCoins and turns off canBuyMore, while equal amounts count as enough. Does nothing
     * until both price and balance are known.
     */
    fun checkPrice() {
        val price = chestsPriceLiveData.value?.price ?: return
        val userBalance = chestDetailsLiveData.value?.userBalance ?: return

        _chestDetailsEvent.postEvent(
            if (price > userBalance) {
                _chestsPriceLiveData.value = _chestsPriceLiveData.value?.copy(isEnabled = false)
                ChestDetailsAction.NotEnoughCoins
            } else {
                ChestDetailsAction.EnoughCoins
            }
        )
    }

    private fun fetchChestDetailsOnStart() {
        _contentState.value = ContentState.LOADING
    }

    private fun buyChestsOnStart() {
        _contentState.value = ContentState.LOADING
    }

    private fun buyChestsOnCompletion() {
        _contentState.value = ContentState.CONTENT
    }

    /**
     * A purchase is tracked (and the first one of the game as participation) before BuySucceeded
     * goes out; a failure goes out as an Error action.
     */
    private fun buyChestsCollector(selectedQuantity: Int) = FlowCollector<Result<Unit>> { result ->
        result.onSuccess {
            trackBuyChest(selectedQuantity)
            if (isFirstBuy()) trackParticipatedInGame()
            _chestDetailsEvent.postEvent(ChestDetailsAction.BuySucceeded)
        }
        result.onFailure { _chestDetailsEvent.postEvent(ChestDetailsAction.Error(it)) }
    }

    /**
     * Shown already: the purchase goes on. Not yet: the reminder with the time chests open; its
     * positive click stores the game id, and the stored id comes back here as shown.
     */
    private fun checkRememberDialogShownCollector() = FlowCollector<Boolean> { isShown ->
        _chestDetailsEvent.postEvent(
            if (isShown) ChestDetailsAction.RememberDialogAlreadyShown
            else ChestDetailsAction.ShowRememberDialog(game.chestAvailableAt)
        )
    }

    companion object {
        /**
         * The lowest selectable quantity and the starting selection.
         */
        private const val MIN_SELECTED_QUANTITY = 1
    }
}
