/*
 * Contract exposing an observable game paired with its balance.
 */
package ru.tormerix.mobileapp.presentation.main.game

import androidx.lifecycle.LiveData
import ru.tormerix.domain.games.models.GameWithBalance

interface GameContact {
    /**
     * Typed as LiveData, so consumers can observe but not post values.
     */
    val currentGameLiveData: LiveData<GameWithBalance>
}
