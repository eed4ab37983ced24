/*
 * Koin definition lambda that wraps the scope's AuthDataSource in a RequestOtpUseCaseImpl.
 */
package ru.tormerix.mobileapp.app.koin

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import ru.tormerix.domain.auth.AuthDataSource
import ru.tormerix.domain.auth.RequestOtpUseCase
import ru.tormerix.domain.auth.RequestOtpUseCaseImpl

/**
 * The parameters argument is ignored; resolution throws if AuthDataSource is not registered.
 */
val RequestOtpUseCaseFactory: Function2<Scope, DefinitionParameters, RequestOtpUseCase> = {
        scope, _ ->
    RequestOtpUseCaseImpl(scope.get<AuthDataSource>())
}
