/*
 * Declares a use case contract with Unit input and a Session result.
 */
package ru.tormerix.domain.session

import ru.tormerix.domain.common.UseCase
import ru.tormerix.domain.session.model.Session

interface GetCurrentSessionUseCase : UseCase<Unit, Session>
