package ru.tormerix.mobileapp.presentation.main.game

// is implemented by GameFragment
interface GameResultListener {
    /**
     * The game id is passed through unchanged to the host listener.
     */
    fun onGameResultsClick(gameId: String)
}
