/*
 * Fetches the winners of the game whose identifier is passed as the string parameter, emitting
 * them once as success.
 */
package ru.tormerix.domain.games

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import ru.tormerix.domain.games.models.GameWinners

class GetGameResultsUseCaseImpl(
    private val gamesDataSource: GamesDataSource
) : GetGameResultsUseCase {
    override fun execute(param: String): Flow<Result<GameWinners>> = flow {
        // The lookup runs per collection, and exceptions from it propagate through the flow.
        emit(Result.success(gamesDataSource.getGameWinners(param)))
    }
}
