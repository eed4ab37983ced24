package ru.tormerix.domain.profile

import ru.tormerix.domain.common.UseCase

/**
 * Gives the stored profile's email, or null when there is none.
 */
interface GetUserEmailUseCase : UseCase<Unit, String?>
