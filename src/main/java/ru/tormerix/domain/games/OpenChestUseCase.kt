/*
 * Contract only: a FlowUseCase typed with String and ChestPrize, adding no members.
 */
package ru.tormerix.domain.games

import ru.tormerix.domain.common.FlowUseCase
import ru.tormerix.domain.games.models.ChestPrize

interface OpenChestUseCase : FlowUseCase<String, ChestPrize>
