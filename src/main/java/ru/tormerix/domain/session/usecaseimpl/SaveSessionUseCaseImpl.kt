/*
 * Saves a session by running the data source's save on the injected dispatcher.
 */
package ru.tormerix.domain.session.usecaseimpl

import kotlinx.coroutines.ExecutorCoroutineDispatcher
import kotlinx.coroutines.withContext

import ru.tormerix.domain.session.SessionDataSource
import ru.tormerix.domain.session.model.Session

class SaveSessionUseCaseImpl(
    private val dispatcher: ExecutorCoroutineDispatcher,
    private val sessionDataSource: SessionDataSource
) : SaveSessionUseCase {

    override suspend fun execute(param: Session) {
        // Suspends the caller until saving finishes and rethrows any failure from it.
        withContext(dispatcher) {
            sessionDataSource.saveSession(param)
        }
    }
}
