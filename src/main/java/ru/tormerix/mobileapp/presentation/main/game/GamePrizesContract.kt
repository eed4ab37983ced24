/*
 * Exposes a LiveData list of UserPrize values that observers can watch for prize updates.
 */
package ru.tormerix.mobileapp.presentation.main.game

import androidx.lifecycle.LiveData
import ru.tormerix.domain.games.models.UserPrize

interface GamePrizesContract {
    val userPrizes: LiveData<List<UserPrize>>
}
