/*
 * Supplies Koin with a factory that builds UpdateProfileUseCaseImpl around the
 * ProfileNetworkDataSource.
 */
package ru.tormerix.mobileapp.app.koin

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

import ru.tormerix.domain.profile.ProfileNetworkDataSource
import ru.tormerix.domain.profile.UpdateProfileUseCase
import ru.tormerix.domain.profile.UpdateProfileUseCaseImpl

internal object UpdateProfileUseCaseDefinition : Function2<Scope, DefinitionParameters, UpdateProfileUseCase> {
    /**
     * Only the network source is injected here, while the database source that the delete
     * definition also receives is not passed.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): UpdateProfileUseCase = UpdateProfileUseCaseImpl(
        scope.get<ProfileNetworkDataSource>()
    )
}
