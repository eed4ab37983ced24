/*
 * Koin definition lambda producing a CheckProfileExistUseCaseImpl backed by the scope's
 * ProfileDatabaseDataSource.
 */
package ru.tormerix.mobileapp.app.koin

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import ru.tormerix.domain.profile.CheckProfileExistUseCase
import ru.tormerix.domain.profile.CheckProfileExistUseCaseImpl
import ru.tormerix.domain.profile.ProfileDatabaseDataSource

/**
 * It reads the same database data source type as the other profile checks, and ignores any
 * injection parameters.
 */
val CheckProfileExistUseCaseFactory: Function2<Scope, DefinitionParameters, CheckProfileExistUseCase> = {
        scope, _ ->
    CheckProfileExistUseCaseImpl(scope.get<ProfileDatabaseDataSource>())
}
