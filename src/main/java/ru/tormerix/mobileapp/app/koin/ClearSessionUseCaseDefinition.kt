/*
 * Supplies Koin with a factory for ClearSessionUseCaseImpl that passes a coroutine dispatcher, the
 * session data source and the push token manager, in that constructor order.
 */
package ru.tormerix.mobileapp.app.koin

import kotlinx.coroutines.ExecutorCoroutineDispatcher

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

import ru.tormerix.domain.messaging.PushTokenManager
import ru.tormerix.domain.session.ClearSessionUseCase
import ru.tormerix.domain.session.ClearSessionUseCaseImpl
import ru.tormerix.domain.session.SessionDataSource

internal object ClearSessionUseCaseDefinition : Function2<Scope, DefinitionParameters, ClearSessionUseCase> {
    /**
     * The dispatcher is looked up by the qualifier "session_dispatcher", so an
     * ExecutorCoroutineDispatcher registered without a name or under another name will not match.
     * The other two dependencies are resolved by type alone.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ClearSessionUseCase = ClearSessionUseCaseImpl(
        scope.get<ExecutorCoroutineDispatcher>(named("session_dispatcher")),
        scope.get<SessionDataSource>(),
        scope.get<PushTokenManager>()
    )
}
