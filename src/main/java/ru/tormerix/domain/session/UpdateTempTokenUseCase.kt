/*
 * Declares a use case contract that accepts a nullable String, so null is a valid input, and
 * returns Unit.
 */
package ru.tormerix.domain.session

import ru.tormerix.domain.common.UseCase

interface UpdateTempTokenUseCase : UseCase<String?, Unit>
