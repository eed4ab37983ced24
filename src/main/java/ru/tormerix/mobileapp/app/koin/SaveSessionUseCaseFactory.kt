/*
 * Koin definition lambda that builds a SaveSessionUseCaseImpl from a named coroutine dispatcher
 * and the scope's SessionDataSource.
 */
package ru.tormerix.mobileapp.app.koin

import kotlinx.coroutines.ExecutorCoroutineDispatcher
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import ru.tormerix.domain.session.SessionDataSource
import ru.tormerix.domain.session.usecaseimpl.SaveSessionUseCase
import ru.tormerix.domain.session.usecaseimpl.SaveSessionUseCaseImpl

/**
 * The dispatcher is looked up by the qualifier "session_dispatcher", which must match its
 * registration name exactly, or resolution fails; the dispatcher comes before the data source in
 * the constructor call.
 */
val SaveSessionUseCaseFactory: Function2<Scope, DefinitionParameters, SaveSessionUseCase> = {
        scope, _ ->
    SaveSessionUseCaseImpl(
        scope.get<ExecutorCoroutineDispatcher>(named("session_dispatcher")),
        scope.get<SessionDataSource>()
    )
}
