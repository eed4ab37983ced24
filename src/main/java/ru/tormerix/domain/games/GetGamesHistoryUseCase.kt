/*
 * Declares an interface typing FlowUseCase with Unit and a HistoryGame list.
 */
package ru.tormerix.domain.games

import ru.tormerix.domain.common.FlowUseCase
import ru.tormerix.domain.games.models.HistoryGame

interface GetGamesHistoryUseCase : FlowUseCase<Unit, List<HistoryGame>>
