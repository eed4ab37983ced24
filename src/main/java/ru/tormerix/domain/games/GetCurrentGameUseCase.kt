/*
 * Declares an interface typing FlowUseCase with Unit and a nullable Game.
 */
package ru.tormerix.domain.games

import ru.tormerix.domain.common.FlowUseCase
import ru.tormerix.domain.games.models.Game

interface GetCurrentGameUseCase: FlowUseCase<Unit, Game?>
