/*
 * Declares a FlowUseCase contract parameterized by Unit input and Session values.
 */
package ru.tormerix.domain.session

import ru.tormerix.domain.common.FlowUseCase
import ru.tormerix.domain.session.model.Session

interface ObserveSessionUseCase : FlowUseCase<Unit, Session>
