/*
 * Contract only: a FlowUseCase typed with Unit and WalletData, adding no members.
 */
package ru.tormerix.domain.games

import ru.tormerix.domain.common.FlowUseCase
import ru.tormerix.domain.games.models.WalletData

interface GetWalletDataUseCase : FlowUseCase<Unit, WalletData>
