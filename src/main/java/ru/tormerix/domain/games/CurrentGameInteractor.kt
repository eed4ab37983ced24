/*
 * Flows expose the onboarding flag and per-game dialog flags, and suspend calls mark onboarding
 * shown and set the current game.
 */
package ru.tormerix.domain.games

import kotlinx.coroutines.flow.Flow

interface CurrentGameInteractor {
    val onBoardingShown: Flow<Boolean>

    fun getRememberDialogShown(gameId: String): Flow<Boolean>

    suspend fun setOnBoardingShown()

    suspend fun setCurrentGame(gameId: String)
}
