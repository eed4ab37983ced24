/*
 * Supplies Koin with a factory that builds ClearProfilesUseCaseImpl, with the
 * ProfileDatabaseDataSource as its sole constructor argument.
 */
package ru.tormerix.mobileapp.app.koin

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

import ru.tormerix.domain.profile.ClearProfilesUseCase
import ru.tormerix.domain.profile.ClearProfilesUseCaseImpl
import ru.tormerix.domain.profile.ProfileDatabaseDataSource

internal object ClearProfilesUseCaseDefinition : Function2<Scope, DefinitionParameters, ClearProfilesUseCase> {
    /**
     * The data source is resolved each time Koin runs this function, so it must already be
     * registered when the use case is first requested.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ClearProfilesUseCase = ClearProfilesUseCaseImpl(
        scope.get<ProfileDatabaseDataSource>()
    )
}
