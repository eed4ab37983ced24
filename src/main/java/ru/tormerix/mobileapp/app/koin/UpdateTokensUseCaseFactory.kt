/*
 * Koin definition lambda that builds an UpdateTokensUseCaseImpl from the named session dispatcher
 * and the scope's SessionDataSource.
 */
package ru.tormerix.mobileapp.app.koin

import kotlinx.coroutines.ExecutorCoroutineDispatcher
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import ru.tormerix.domain.session.SessionDataSource
import ru.tormerix.domain.session.UpdateTokensUseCase
import ru.tormerix.domain.session.UpdateTokensUseCaseImpl

/**
 * Resolution needs an ExecutorCoroutineDispatcher registered under "session_dispatcher"; the
 * injection parameters are ignored.
 */
val UpdateTokensUseCaseFactory: Function2<Scope, DefinitionParameters, UpdateTokensUseCase> = {
        scope, _ ->
    UpdateTokensUseCaseImpl(
        scope.get<ExecutorCoroutineDispatcher>(named("session_dispatcher")),
        scope.get<SessionDataSource>()
    )
}
