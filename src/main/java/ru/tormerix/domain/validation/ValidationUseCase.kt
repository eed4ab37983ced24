/*
 * Narrows the generic use case to taking a ValidationRule and answering with a Boolean.
 */
package ru.tormerix.domain.validation

import ru.tormerix.domain.common.UseCase
import ru.tormerix.domain.validation.model.ValidationRule

interface ValidationUseCase : UseCase<ValidationRule, Boolean>
