/*
 * Flow use case that takes BuyChestsParams and emits Unit rather than a value.
 */
package ru.tormerix.domain.games

import ru.tormerix.domain.common.FlowUseCase
import ru.tormerix.domain.games.models.BuyChestsParams

interface BuyChestsUseCase : FlowUseCase<BuyChestsParams, Unit>
