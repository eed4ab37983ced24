/*
 * Marks the game onboarding as shown by calling the interactor from a coroutine in the ViewModel's
 * scope.
 */
package ru.tormerix.mobileapp.presentation.main.game.onboarding

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import ru.tormerix.domain.games.CurrentGameInteractor

class GameOnBoardingViewModel(
    private val gameInteractor: CurrentGameInteractor
) : ViewModel() {

    fun setOnBoardingShown() {
        // The write is cancelled if the ViewModel is cleared before it finishes.
        viewModelScope.launch {
            gameInteractor.setOnBoardingShown()
        }
    }
}
