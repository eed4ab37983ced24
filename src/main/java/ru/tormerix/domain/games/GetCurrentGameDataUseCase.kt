package ru.tormerix.domain.games

import ru.tormerix.domain.common.FlowUseCase
import ru.tormerix.domain.games.models.CurrentGameData

/**
 * Flow use case that takes Unit as input and emits the current game's data.
 */
interface GetCurrentGameDataUseCase : FlowUseCase<Unit, CurrentGameData>
