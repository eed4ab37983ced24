package ru.tormerix.domain.games

import ru.tormerix.domain.common.FlowUseCase
import ru.tormerix.domain.games.models.ChestDetailsWithBalance

/**
 * Flow use case that maps a chest id string to its details with balance.
 */
interface GetChestDetailsUseCase : FlowUseCase<String, ChestDetailsWithBalance>
