/*
 * Koin factory for the current-session use case that resolves sessionDataSource from the scope and
 * hands it to GetCurrentSessionUseCaseImpl.
 */
package ru.tormerix.mobileapp.app.koin

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import ru.tormerix.domain.session.GetCurrentSessionUseCase
import ru.tormerix.domain.session.GetCurrentSessionUseCaseImpl

internal object GetCurrentSessionUseCaseFactory :
    (Scope, DefinitionParameters) -> GetCurrentSessionUseCase {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): GetCurrentSessionUseCase {
        // The result is returned as the interface, so consumers depend only on
        // GetCurrentSessionUseCase.
        return GetCurrentSessionUseCaseImpl(
            sessionDataSource = scope.get()
        )
    }

}
