/*
 * Koin definition lambda that creates a GetUserIdUseCaseImpl around the ProfileDatabaseDataSource
 * resolved from the scope.
 */
package ru.tormerix.mobileapp.app.koin

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import ru.tormerix.domain.profile.GetUserIdUseCase
import ru.tormerix.domain.profile.GetUserIdUseCaseImpl
import ru.tormerix.domain.profile.ProfileDatabaseDataSource

/**
 * The injection parameters are ignored, and a missing ProfileDatabaseDataSource definition makes
 * this lookup fail.
 */
val GetUserIdUseCaseFactory: Function2<Scope, DefinitionParameters, GetUserIdUseCase> = {
    scope, _ ->
    GetUserIdUseCaseImpl(scope.get<ProfileDatabaseDataSource>())
}
