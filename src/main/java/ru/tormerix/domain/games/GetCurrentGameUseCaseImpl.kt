/*
 * Wraps the data source's current game in a cold flow that emits one success result each time it
 * is collected.
 */
package ru.tormerix.domain.games

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import ru.tormerix.domain.games.models.Game

class GetCurrentGameUseCaseImpl(
    private val gamesDataSource: GamesDataSource
) : GetCurrentGameUseCase {
    override fun execute(param: Unit): Flow<Result<Game?>> = flow {
        // The game is read at collection time, not when the use case is built.
        emit(Result.success(gamesDataSource.getCurrentGame().game))
    }
}
