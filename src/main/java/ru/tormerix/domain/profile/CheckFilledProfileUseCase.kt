/*
 * Declares an interface that adds no members to UseCase, fixing its type arguments to Unit and
 * Boolean.
 */
package ru.tormerix.domain.profile

import ru.tormerix.domain.common.UseCase

interface CheckFilledProfileUseCase : UseCase<Unit, Boolean>
