/*
 * Koin definition lambda that creates an UpdateTempTokenUseCaseImpl from the named session
 * dispatcher and SessionDataSource.
 */
package ru.tormerix.mobileapp.app.koin

import kotlinx.coroutines.ExecutorCoroutineDispatcher
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import ru.tormerix.domain.session.SessionDataSource
import ru.tormerix.domain.session.UpdateTempTokenUseCase
import ru.tormerix.domain.session.UpdateTempTokenUseCaseImpl

/**
 * The "session_dispatcher" qualifier selects the same dispatcher definition as the other session
 * use cases, and an unqualified ExecutorCoroutineDispatcher would not match it.
 */
val UpdateTempTokenUseCaseFactory: Function2<Scope, DefinitionParameters, UpdateTempTokenUseCase> = {
        scope, _ ->
    UpdateTempTokenUseCaseImpl(
        scope.get<ExecutorCoroutineDispatcher>(named("session_dispatcher")),
        scope.get<SessionDataSource>()
    )
}
