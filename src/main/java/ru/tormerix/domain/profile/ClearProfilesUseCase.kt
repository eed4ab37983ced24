/*
 * Declares an interface that adds no members to UseCase, fixing both type arguments to Unit.
 */
package ru.tormerix.domain.profile

import ru.tormerix.domain.common.UseCase

interface ClearProfilesUseCase : UseCase<Unit, Unit>
