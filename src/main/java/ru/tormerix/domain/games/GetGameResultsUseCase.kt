/*
 * Declares an interface typing FlowUseCase with a String and GameWinners.
 */
package ru.tormerix.domain.games

import ru.tormerix.domain.common.FlowUseCase
import ru.tormerix.domain.games.models.GameWinners

interface GetGameResultsUseCase : FlowUseCase<String, GameWinners>
