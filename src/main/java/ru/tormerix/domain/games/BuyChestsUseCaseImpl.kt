/*
 * Buys a quantity of a chest through the games data source and emits one success Result once the
 * call returns.
 */
package ru.tormerix.domain.games

import kotlin.Result
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.tormerix.domain.games.models.BuyChestsParams

class BuyChestsUseCaseImpl(
    private val gamesDataSource: GamesDataSource
) : BuyChestsUseCase {

    override fun execute(param: BuyChestsParams): Flow<Result<Unit>> = flow {
        gamesDataSource.buyChests(
            chestId = param.chestId,
            quantity = param.quantity
        )
        // Reached only if buyChests returned without throwing.
        emit(Result.success(Unit))
    }
}
