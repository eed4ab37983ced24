/*
 * Fetches the current user's list of won prizes from the games data source and emits it once as a
 * successful Result.
 */
package ru.tormerix.domain.games.usecaseimpl

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import ru.tormerix.domain.games.GamesDataSource
import ru.tormerix.domain.games.GetUserPrizesUseCase
import ru.tormerix.domain.games.models.WonPrize

class GetUserPrizesUseCaseImpl(
    private val gamesDataSource: GamesDataSource
) : GetUserPrizesUseCase {

    /**
     * Each collection fetches again, and a failure is not caught here.
     */
    override fun execute(param: Unit): Flow<Result<List<WonPrize>>> = flow {
        val userPrizes = gamesDataSource.getUserPrizes()
        emit(Result.success(userPrizes))
    }
}
