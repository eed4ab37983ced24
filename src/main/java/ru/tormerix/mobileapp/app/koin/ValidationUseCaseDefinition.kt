/*
 * Supplies Koin with a factory for ValidationUseCaseImpl, which needs nothing from the scope.
 */
package ru.tormerix.mobileapp.app.koin

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

import ru.tormerix.domain.validation.ValidationUseCase
import ru.tormerix.domain.validation.ValidationUseCaseImpl

internal object ValidationUseCaseDefinition : Function2<Scope, DefinitionParameters, ValidationUseCase> {
    /**
     * Neither the scope nor the parameters are used, and each call simply constructs a new
     * instance.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ValidationUseCase = ValidationUseCaseImpl()
}
