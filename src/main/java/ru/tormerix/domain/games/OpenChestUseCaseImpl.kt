/*
 * Opens the chest named by the string parameter through the data source and emits the prize as a
 * successful Result, running only when the flow is collected.
 */
package ru.tormerix.domain.games

import kotlinx.coroutines.flow.flow
import ru.tormerix.domain.games.models.ChestPrize

class OpenChestUseCaseImpl(
    private val gamesDataSource: GamesDataSource
): OpenChestUseCase {
    override fun execute(param: String) = flow {
        val prize = gamesDataSource.openChest(param)
        emit(Result.success(prize))
    }
}
