/*
 * Outcome of opening a chest prize: plain success, or an error carrying its Throwable.
 */
package ru.tormerix.mobileapp.presentation.main.game.openchest.prize.model

sealed class ChestPrizeAction {
    object OpenSucceeded : ChestPrizeAction()
    data class Error(val error: Throwable) : ChestPrizeAction()
}
