/*
 * Game screen outcomes the view reacts to: chest list, win, loss, no game or not participated.
 */
package ru.tormerix.mobileapp.presentation.main.game

sealed class GameAction {
    object ShowChestList : GameAction()
    object ShowGameWin : GameAction()
    object ShowGameLoose : GameAction()
    object ShowNoGame : GameAction()
    object ShowNotParticipated : GameAction()
}
