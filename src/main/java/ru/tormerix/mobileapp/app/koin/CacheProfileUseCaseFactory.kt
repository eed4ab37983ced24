/*
 * Koin definition lambda that wraps the scope's ProfileNetworkDataSource in a
 * CacheProfileUseCaseImpl.
 */
package ru.tormerix.mobileapp.app.koin

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import ru.tormerix.domain.profile.ProfileNetworkDataSource
import ru.tormerix.domain.profile.model.CacheProfileUseCase
import ru.tormerix.domain.profile.model.CacheProfileUseCaseImpl

/**
 * The DefinitionParameters argument is discarded, so callers cannot supply a different data source
 * at injection time.
 */
val CacheProfileUseCaseFactory: Function2<Scope, DefinitionParameters, CacheProfileUseCase> = {
        scope, _ ->
    CacheProfileUseCaseImpl(scope.get<ProfileNetworkDataSource>())
}
