package ru.tormerix.mobileapp.app.koin

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

import ru.tormerix.domain.session.ObserveSessionUseCase
import ru.tormerix.domain.session.SessionDataSource
import ru.tormerix.domain.session.usecaseimpl.ObserveSessionUseCaseImpl

/**
 * Parameters are ignored. The SessionDataSource comes from the scope, and resolution fails if none
 * is registered.
 */
internal object ObserveSessionUseCaseFactory : Function2<Scope, DefinitionParameters, ObserveSessionUseCase> {
    override fun invoke(scope: Scope, params: DefinitionParameters): ObserveSessionUseCase {
        return ObserveSessionUseCaseImpl(scope.get<SessionDataSource>())
    }
}
