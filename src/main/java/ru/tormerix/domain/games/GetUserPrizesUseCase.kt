/*
 * Contract only: a FlowUseCase typed with Unit and a WonPrize list, adding no members.
 */
package ru.tormerix.domain.games

import ru.tormerix.domain.common.FlowUseCase
import ru.tormerix.domain.games.models.WonPrize

interface GetUserPrizesUseCase : FlowUseCase<Unit, List<WonPrize>>
