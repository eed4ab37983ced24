/*
 * Fetches chest details with balance for the given string param and emits them as one success
 * Result, with the lookup run only when the flow is collected.
 */
package ru.tormerix.domain.games

import kotlin.Result
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.tormerix.domain.games.models.ChestDetailsWithBalance

class GetChestDetailsUseCaseImpl(
    private val gamesDataSource: GamesDataSource
) : GetChestDetailsUseCase {

    override fun execute(param: String): Flow<Result<ChestDetailsWithBalance>> =
        flow {
            emit(Result.success(gamesDataSource.getChestDetails(param)))
        }
}
