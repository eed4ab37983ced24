/*
 * Declares a use case contract that takes an AuthTokens value and returns Unit.
 */
package ru.tormerix.domain.session

import ru.tormerix.domain.common.UseCase

interface UpdateTokensUseCase : UseCase<AuthTokens, Unit>
