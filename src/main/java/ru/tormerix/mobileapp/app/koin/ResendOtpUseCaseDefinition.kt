/*
 * Koin factory function that builds a ResendOtpUseCase from an AuthDataSource resolved through the
 * calling scope.
 */
package ru.tormerix.mobileapp.app.koin

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import ru.tormerix.domain.auth.AuthDataSource
import ru.tormerix.domain.auth.ResendOtpUseCase
import ru.tormerix.domain.auth.ResendOtpUseCaseImpl

object ResendOtpUseCaseDefinition : (Scope, DefinitionParameters) -> ResendOtpUseCase {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): ResendOtpUseCase {
        // Each call creates a new instance; the definition parameters are not used.
        return ResendOtpUseCaseImpl(
            scope.get<AuthDataSource>()
        )
    }
}
