/*
 * Plain blocking calls return game, prize, wallet and chest data and carry out chest purchases and
 * openings; nothing here is a flow or suspend function.
 */
package ru.tormerix.domain.games

import ru.tormerix.domain.games.models.ChestDetailsWithBalance
import ru.tormerix.domain.games.models.ChestPrize
import ru.tormerix.domain.games.models.GameWinners
import ru.tormerix.domain.games.models.GameWithBalance
import ru.tormerix.domain.games.models.HistoryGame
import ru.tormerix.domain.games.models.WalletData
import ru.tormerix.domain.games.models.WonPrize
import ru.tormerix.domain.games.models.WonPrizeDetails

interface GamesDataSource {
    fun getCurrentGame(): GameWithBalance
    fun getUserPrizes(): List<WonPrize>
    fun getGamesHistory(): List<HistoryGame>
    fun getWalletData(): WalletData
    fun getGameWinners(gameId: String): GameWinners
    /**
     * This is the only lookup declared nullable, so callers must handle a missing prize.
     */
    fun getPrizeDetails(prizeId: String): WonPrizeDetails?
    fun getChestDetails(chestId: String): ChestDetailsWithBalance
    /**
     * Returns nothing; no range for quantity is declared here.
     */
    fun buyChests(chestId: String, quantity: Int)
    fun openChest(chestId: String): ChestPrize
    fun getUserBalance(): Int
}
