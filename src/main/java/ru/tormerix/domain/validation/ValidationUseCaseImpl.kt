/*
 * Evaluates a validation rule by delegating to the rule's own validate method.
 */
package ru.tormerix.domain.validation

import ru.tormerix.domain.validation.model.ValidationRule

class ValidationUseCaseImpl : ValidationUseCase {

    override suspend fun execute(param: ValidationRule): Boolean = param.validate()
}
