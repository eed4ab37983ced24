/*
 * Turns the game held in gameWithBalance into chest card data published through chests, and sends
 * a chest tap analytics event from viewModelScope; assigning gameWithBalance is what rebuilds the
 * list.
 */
package ru.tormerix.mobileapp.presentation.main.game.chest.list

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import ru.tormerix.domain.analytics.AnalyticsDispatcher
import ru.tormerix.domain.analytics.ChestTapEvent
import ru.tormerix.domain.games.models.Chest
import ru.tormerix.domain.games.models.Game
import ru.tormerix.domain.games.models.GameWithBalance
import ru.tormerix.mobileapp.presentation.common.extentions.asLiveData
import ru.tormerix.mobileapp.presentation.common.views.ChestCardView

class ChestListViewModel(private val analyticsDispatcher: AnalyticsDispatcher) : ViewModel() {

    private val _chests = MutableLiveData<List<ChestCardView.ChestCardData>>()
    val chests: LiveData<List<ChestCardView.ChestCardData>> = _chests.asLiveData()

    var gameWithBalance: GameWithBalance? = null
        set(value) {
            field = value
            // Every assignment, null included, rebuilds the list, so clearing the game clears the
            // cards.
            initChestList(value?.game)
        }

    private fun initChestList(data: Game?) {
        val chests = data?.chests
        // A null game or null chests both publish an empty list; each card pairs one chest with
        // the game's status.
        val chestList = if (data == null || chests == null) emptyList() else
            chests.map { ChestCardView.ChestCardData(data.status, it) }
        // Uses setValue, so this setter must run on the main thread.
        _chests.value = chestList
    }

    fun trackChestClick(chest: Chest) {
        viewModelScope.launch {
            val event = ChestTapEvent(
                chestType = chest.chestRarity,
                chestId = chest.id,
                gameId = gameWithBalance?.game?.id.orEmpty()
            )
            analyticsDispatcher.trackEvent(event)
        }
    }
}
