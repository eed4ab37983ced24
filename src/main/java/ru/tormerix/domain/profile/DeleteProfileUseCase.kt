/*
 * Declares an interface that adds no members to FlowUseCase, fixing both type arguments to Unit.
 */
package ru.tormerix.domain.profile

import ru.tormerix.domain.common.FlowUseCase

interface DeleteProfileUseCase : FlowUseCase<Unit, Unit>
