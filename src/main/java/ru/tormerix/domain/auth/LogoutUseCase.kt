/*
 * FlowUseCase contract that uses Unit as both its input and its result type.
 */
package ru.tormerix.domain.auth

import ru.tormerix.domain.common.FlowUseCase

interface LogoutUseCase : FlowUseCase<Unit, Unit>
