/*
 * Specializes the generic UseCase interface with Session and Unit type arguments.
 */
package ru.tormerix.domain.session.usecaseimpl

import ru.tormerix.domain.common.UseCase
import ru.tormerix.domain.session.model.Session

interface SaveSessionUseCase : UseCase<Session, Unit>
