/*
 * Declares a use case contract whose input and result types are both Unit.
 */
package ru.tormerix.domain.session

import ru.tormerix.domain.common.UseCase

interface ClearSessionUseCase : UseCase<Unit, Unit>
