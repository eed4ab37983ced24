/*
 * Lists the one-off outcomes the game screen's view model reports to its fragment.
 */
package ru.tormerix.mobileapp.presentation.main.playgame

sealed class PlayGameEvent {
    object StartGame : PlayGameEvent()

    object FailedToUpdateTokens : PlayGameEvent()
}
