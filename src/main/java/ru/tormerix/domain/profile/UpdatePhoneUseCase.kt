/*
 * Declares a non-flow use case that takes a phone String and returns Unit.
 */
package ru.tormerix.domain.profile

import ru.tormerix.domain.common.UseCase

interface UpdatePhoneUseCase : UseCase<String, Unit>
