/*
 * Builds GetCurrentTokenUseCaseImpl for Koin, resolving sessionDataSource from the scope in the
 * same way as GetCurrentSessionUseCaseFactory.
 */
package ru.tormerix.mobileapp.app.koin

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import ru.tormerix.domain.session.GetCurrentTokenUseCase
import ru.tormerix.domain.session.GetCurrentTokenUseCaseImpl

internal object GetCurrentTokenUseCaseFactory : (Scope, DefinitionParameters) -> GetCurrentTokenUseCase {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): GetCurrentTokenUseCase {
        // Each call constructs a fresh implementation.
        return GetCurrentTokenUseCaseImpl(
            sessionDataSource = scope.get()
        )
    }

}
