/*
 * Koin definition lambda that creates a CheckFilledProfileUseCaseImpl from the
 * ProfileDatabaseDataSource registered in the scope.
 */
package ru.tormerix.mobileapp.app.koin

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import ru.tormerix.domain.profile.CheckFilledProfileUseCase
import ru.tormerix.domain.profile.CheckFilledProfileUseCaseImpl
import ru.tormerix.domain.profile.ProfileDatabaseDataSource

/**
 * The injection parameters are unused; a missing ProfileDatabaseDataSource definition makes this
 * lookup throw.
 */
val CheckFilledProfileUseCaseFactory: Function2<Scope, DefinitionParameters, CheckFilledProfileUseCase> = {
        scope, _ ->
    CheckFilledProfileUseCaseImpl(scope.get<ProfileDatabaseDataSource>())
}
