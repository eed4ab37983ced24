/*
 * Supplies Koin with a factory that builds UpdatePhoneUseCaseImpl around the
 * ProfileDatabaseDataSource.
 */
package ru.tormerix.mobileapp.app.koin

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

import ru.tormerix.domain.profile.ProfileDatabaseDataSource
import ru.tormerix.domain.profile.UpdatePhoneUseCase
import ru.tormerix.domain.profile.UpdatePhoneUseCaseImpl

internal object UpdatePhoneUseCaseDefinition : Function2<Scope, DefinitionParameters, UpdatePhoneUseCase> {
    /**
     * Only the database source is passed here, and the AuthDataSource used by the phone change
     * definition is not involved.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): UpdatePhoneUseCase = UpdatePhoneUseCaseImpl(
        scope.get<ProfileDatabaseDataSource>()
    )
}
