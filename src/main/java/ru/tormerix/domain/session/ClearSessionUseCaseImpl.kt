/*
 * Ends the current session by wiping the stored sessions on the injected dispatcher and then
 * deleting the push token.
 */
package ru.tormerix.domain.session

import kotlinx.coroutines.ExecutorCoroutineDispatcher
import kotlinx.coroutines.withContext
import ru.tormerix.domain.messaging.PushTokenManager

/**
 * Implementation ClearSessionUseCase
 *
 * @see ClearSessionUseCase
 */
class ClearSessionUseCaseImpl(
    private val dispatcher: ExecutorCoroutineDispatcher,
    private val sessionDataSource: SessionDataSource,
    private val pushTokenManager: PushTokenManager,
) : ClearSessionUseCase {

    override suspend fun execute(param: Unit) {
        withContext(dispatcher) {
            sessionDataSource.clearSessions()
        }
        // This runs only after the clearing block returns, so an exception from clearSessions
        // skips the token deletion.
        pushTokenManager.deleteToken()
    }
}
