/*
 * Fetches one won prize's details from the games data source and emits them once as a successful
 * Result.
 */
package ru.tormerix.domain.games.usecaseimpl

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import ru.tormerix.domain.games.GamesDataSource
import ru.tormerix.domain.games.GetPrizeDetailsUseCase
import ru.tormerix.domain.games.models.WonPrizeDetails

class GetPrizeDetailsUseCaseImpl(
    private val gamesDataSource: GamesDataSource
) : GetPrizeDetailsUseCase {

    /**
     * Cold flow: the lookup runs again on each collection, and thrown errors reach the collector
     * unwrapped.
     */
    override fun execute(param: String): Flow<Result<WonPrizeDetails?>> = flow {
        val prizeDetails = gamesDataSource.getPrizeDetails(param)
        emit(Result.success(prizeDetails))
    }
}
