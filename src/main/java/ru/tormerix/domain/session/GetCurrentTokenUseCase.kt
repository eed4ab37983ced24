/*
 * Declares a use case contract with Unit input and a nullable String result, so callers must
 * handle null.
 */
package ru.tormerix.domain.session

import ru.tormerix.domain.common.UseCase

interface GetCurrentTokenUseCase : UseCase<Unit, String?>
