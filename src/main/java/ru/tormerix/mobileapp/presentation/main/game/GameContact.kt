package ru.tormerix.mobileapp.presentation.main.game

import androidx.lifecycle.LiveData
import ru.tormerix.domain.games.models.GameWithBalance

interface GameContact {
    /**
     * The value is nullable, so observers must handle having no current game.
     */
    val currentGameLiveData: LiveData<GameWithBalance?>
}
