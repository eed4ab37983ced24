/*
 * Turns a fixed list of game winners into screen data. Once created, it fetches the current user's
 * id, marks each winner that belongs to that user, splits the list into opened and hidden winners,
 * and publishes both through winnersData.
 */
package ru.tormerix.mobileapp.presentation.main.game.winners

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import ru.tormerix.domain.games.models.Winner
import ru.tormerix.domain.profile.GetUserIdUseCase
import ru.tormerix.mobileapp.presentation.common.extentions.asLiveData
import ru.tormerix.mobileapp.presentation.main.game.winners.model.AllWinnersData
import ru.tormerix.mobileapp.presentation.main.game.winners.model.WinnerUi

class AllWinnersViewModel(
    private val winners: List<Winner>,
    private val getUserIdUseCase: GetUserIdUseCase
) : ViewModel() {

    private val _winnersData = MutableLiveData<AllWinnersData>()
    val winnersData: LiveData<AllWinnersData> = _winnersData.asLiveData()

    init {
        initData()
    }

    private fun initData() {
        viewModelScope.launch {
            val userId = getUserIdUseCase(Unit)

            // Both groups keep their order from the constructor list (no winner carries an
            // opening time to sort by).
            val openedWinners = winners
                .filter { it.opened }
                .map { WinnerUi.fromDomain(it, it.userId == userId) }

            val hiddenWinners = winners
                .filter { !it.opened }
                .map { WinnerUi.fromDomain(it, it.userId == userId) }

            // winnersData stays empty until the user-id call returns.
            _winnersData.value = AllWinnersData(
                openedWinners = openedWinners,
                notOpenedWinners = hiddenWinners
            )
        }
    }
}
