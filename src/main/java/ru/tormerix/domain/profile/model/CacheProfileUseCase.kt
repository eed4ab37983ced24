/*
 * A use case contract with Unit as both input and output, so callers pass nothing and get no value
 * back.
 */
package ru.tormerix.domain.profile.model

import ru.tormerix.domain.common.UseCase

interface CacheProfileUseCase : UseCase<Unit, Unit>
