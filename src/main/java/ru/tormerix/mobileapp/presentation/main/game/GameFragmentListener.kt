/*
 * Declares a single callback, openNextGame, that an implementer handles to open the next game.
 */
package ru.tormerix.mobileapp.presentation.main.game

interface GameFragmentListener {
    fun openNextGame()
}
