/*
 * Declares an interface typing FlowUseCase with Unit and an Int.
 */
package ru.tormerix.domain.games

import ru.tormerix.domain.common.FlowUseCase

interface GetUserBalanceUseCase: FlowUseCase<Unit, Int>
