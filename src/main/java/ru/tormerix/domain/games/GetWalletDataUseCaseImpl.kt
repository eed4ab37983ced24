/*
 * Emits the data source's wallet data once as a success result each time the flow is collected.
 */
package ru.tormerix.domain.games

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import ru.tormerix.domain.games.models.WalletData

class GetWalletDataUseCaseImpl(
    private val gamesDataSource: GamesDataSource
) : GetWalletDataUseCase {
    override fun execute(param: Unit): Flow<Result<WalletData>> = flow {
        // The data source is read only during collection.
        emit(Result.success(gamesDataSource.getWalletData()))
    }
}
