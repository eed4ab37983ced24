/*
 * Supplies Koin with a factory that builds ObserveProfileUseCaseImpl over the
 * ProfileDatabaseDataSource.
 */
package ru.tormerix.mobileapp.app.koin

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

import ru.tormerix.domain.profile.ObserveProfileUseCase
import ru.tormerix.domain.profile.ObserveProfileUseCaseImpl
import ru.tormerix.domain.profile.ProfileDatabaseDataSource

internal object ObserveProfileUseCaseDefinition : Function2<Scope, DefinitionParameters, ObserveProfileUseCase> {
    /**
     * Only the database source is injected here, whereas the profile deletion definition receives
     * both the network and the database sources.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ObserveProfileUseCase = ObserveProfileUseCaseImpl(
        scope.get<ProfileDatabaseDataSource>()
    )
}
