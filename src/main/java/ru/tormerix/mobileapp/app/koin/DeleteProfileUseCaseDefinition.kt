/*
 * Supplies Koin with a factory for DeleteProfileUseCaseImpl that combines the network and database
 * profile data sources.
 */
package ru.tormerix.mobileapp.app.koin

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

import ru.tormerix.domain.profile.DeleteProfileUseCase
import ru.tormerix.domain.profile.DeleteProfileUseCaseImpl
import ru.tormerix.domain.profile.ProfileDatabaseDataSource
import ru.tormerix.domain.profile.ProfileNetworkDataSource

internal object DeleteProfileUseCaseDefinition : Function2<Scope, DefinitionParameters, DeleteProfileUseCase> {
    /**
     * Both sources are resolved by type. The network source is passed first and the database
     * source second, and the compiler checks this order against the constructor's parameter types.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): DeleteProfileUseCase = DeleteProfileUseCaseImpl(
        scope.get<ProfileNetworkDataSource>(),
        scope.get<ProfileDatabaseDataSource>()
    )
}
