/*
 * Declares an interface typing FlowUseCase with a String and nullable WonPrizeDetails.
 */
package ru.tormerix.domain.games

import ru.tormerix.domain.common.FlowUseCase
import ru.tormerix.domain.games.models.WonPrizeDetails

interface GetPrizeDetailsUseCase : FlowUseCase<String, WonPrizeDetails?>
