/*
 * FlowUseCase contract that takes a plain String input and yields a CodeConfirmation result.
 */
package ru.tormerix.domain.auth

import ru.tormerix.domain.common.FlowUseCase
import ru.tormerix.domain.session.model.CodeConfirmation

interface ConfirmCodeUseCase : FlowUseCase<String, CodeConfirmation>
