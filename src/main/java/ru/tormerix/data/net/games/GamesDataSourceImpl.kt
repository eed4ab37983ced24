package ru.tormerix.data.net.games

import ru.tormerix.data.net.common.RetrofitDataSource
import ru.tormerix.data.net.games.models.BuyChestDto
import ru.tormerix.data.net.toDomain
import ru.tormerix.domain.games.GamesDataSource
import ru.tormerix.domain.games.models.ChestDetailsWithBalance
import ru.tormerix.domain.games.models.ChestPrize
import ru.tormerix.domain.games.models.GameWinners
import ru.tormerix.domain.games.models.GameWithBalance
import ru.tormerix.domain.games.models.HistoryGame
import ru.tormerix.domain.games.models.WalletData
import ru.tormerix.domain.games.models.WonPrize
import ru.tormerix.domain.games.models.WonPrizeDetails

class GamesDataSourceImpl(
    private val gamesApi: GamesApi
) : GamesDataSource, RetrofitDataSource {


    override fun getUserPrizes(): List<WonPrize> {
        val prizesResponse = executeWithResponse { gamesApi.getUserPrizes() }
        // A null prizes list becomes an empty list, so callers never receive null here.
        return prizesResponse.prizes?.map { it.toDomain() } ?: emptyList()
    }

    override fun getPrizeDetails(prizeId: String): WonPrizeDetails?  {
        val prizeDetailsResponse = executeWithResponse {
            gamesApi.getUserPrizeDetails(prizeId)
        }
        // Yields null when the response carries no prize object.
        return prizeDetailsResponse.prize?.toDomain()
    }

    override fun getCurrentGame(): GameWithBalance {
        return executeWithResponse { gamesApi.getCurrentGame() }.toDomain()
    }

    override fun getChestDetails(chestId: String): ChestDetailsWithBalance {
        return executeWithResponse { gamesApi.getChestDetails(chestId) }.toDomain()
    }

    /**
     * The quantity goes in a BuyChestDto request body, and no response body is read, so this call
     * only completes or fails.
     */
    override fun buyChests(chestId: String, quantity: Int) {
        return executeWithEmptyResponse {
            gamesApi.buyChests(
                chestId,
                BuyChestDto(quantity)
            )
        }
    }

    override fun openChest(chestId: String): ChestPrize {
        return executeWithResponse { gamesApi.openChest(chestId) }.toDomain()
    }

    override fun getGameWinners(gameId: String): GameWinners {
        return executeWithResponse { gamesApi.getGameWinners(gameId) }.toDomain()
    }

    override fun getGamesHistory(): List<HistoryGame> {
        // Unlike getUserPrizes, the games list is mapped with no null fallback.
        return executeWithResponse { gamesApi.getGamesHistory() }.games.map { it.toDomain() }
    }

    override fun getUserBalance(): Int {
        // Only the balance field is kept from the response.
        return executeWithResponse { gamesApi.getUserBalance() }.balance
    }

    override fun getWalletData(): WalletData {
        return executeWithResponse { gamesApi.getWalletData() }.toDomain()
    }
}
