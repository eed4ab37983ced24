/*
 * Supplies Koin with a factory that builds ChangePhoneUseCaseImpl from an AuthDataSource resolved
 * in the calling scope.
 */
package ru.tormerix.mobileapp.app.koin

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

import ru.tormerix.domain.auth.AuthDataSource
import ru.tormerix.domain.auth.ChangePhoneUseCase
import ru.tormerix.domain.auth.ChangePhoneUseCaseImpl

internal object ChangePhoneUseCaseDefinition : Function2<Scope, DefinitionParameters, ChangePhoneUseCase> {
    /**
     * The definition parameters are ignored, so any values passed at injection time are dropped.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ChangePhoneUseCase = ChangePhoneUseCaseImpl(
        scope.get<AuthDataSource>()
    )
}
