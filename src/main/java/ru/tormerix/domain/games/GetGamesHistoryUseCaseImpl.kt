/*
 * Exposes the data source's list of past games as a cold flow emitting one success result per
 * collection.
 */
package ru.tormerix.domain.games

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import ru.tormerix.domain.games.models.HistoryGame

class GetGamesHistoryUseCaseImpl(
    private val gamesDataSource: GamesDataSource
) : GetGamesHistoryUseCase {
    override fun execute(param: Unit): Flow<Result<List<HistoryGame>>> = flow {
        // Whatever list the source holds, including an empty one, is emitted unchanged.
        emit(Result.success(gamesDataSource.getGamesHistory()))
    }
}
