/*
 * Koin factory that fetches the AuthDataSource binding from the scope and wraps it in
 * ConfirmCodeUseCaseImpl. The definition parameters are never read.
 */
package ru.tormerix.mobileapp.app.koin

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

import ru.tormerix.domain.auth.AuthDataSource
import ru.tormerix.domain.auth.ConfirmCodeUseCase
import ru.tormerix.domain.auth.ConfirmCodeUseCaseImpl

internal object ConfirmCodeUseCaseFactory : Function2<Scope, DefinitionParameters, ConfirmCodeUseCase> {
    override fun invoke(scope: Scope, params: DefinitionParameters): ConfirmCodeUseCase {
        return ConfirmCodeUseCaseImpl(scope.get<AuthDataSource>())
    }
}
