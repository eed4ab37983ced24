/*
 * Declares a contract exposing the current game as observable LiveData that may hold null.
 */
package ru.tormerix.mobileapp.presentation.prizehistory

import androidx.lifecycle.LiveData

import ru.tormerix.domain.games.models.Game

interface CurrentGameContract {
    val currentGame: LiveData<Game?>
}
