/*
 * Builds the current game data by loading the current game with its balance. Winners are fetched
 * only when that game is in OPENING status, and they supply the user's prizes and participation
 * status. In every other case prizes stay empty and the status defaults to NOT_PARTICIPATED. One
 * success Result is emitted per collection.
 */
package ru.tormerix.domain.games

import kotlin.Result
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.tormerix.domain.games.models.CurrentGameData
import ru.tormerix.domain.games.models.GameStatus
import ru.tormerix.domain.games.models.GameWinners
import ru.tormerix.domain.games.models.GameWithBalance
import ru.tormerix.domain.games.models.ParticipationStatus

class GetCurrentGameDataUseCaseImpl(
    private val gamesDataSource: GamesDataSource
) : GetCurrentGameDataUseCase {

    override fun execute(param: Unit): Flow<Result<CurrentGameData>> =
        flow {
            val response = getCurrentGame()
            // A null game, or any status other than OPENING, skips the winners request and leaves
            // gameResult null.
            val gameResult = response.game
                ?.takeIf { it.status == GameStatus.OPENING }
                ?.let {
                    getGameResults(it.id)
                }
            val winners = gameResult?.userPrizes.orEmpty()
            val status = gameResult?.participationStatus ?: ParticipationStatus.NOT_PARTICIPATED
            emit(
                Result.success(
                    CurrentGameData(
                        gameWithBalance = response,
                        userPrizes = winners,
                        participationStatus = status
                    )
                )
            )
        }

    private fun getCurrentGame(): GameWithBalance {
        return gamesDataSource.getCurrentGame()
    }

    private fun getGameResults(gameId: String): GameWinners {
        return gamesDataSource.getGameWinners(gameId)
    }
}
