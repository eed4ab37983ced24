/*
 * Returns the current session read eagerly from the data source, on the caller's coroutine
 * context, because no dispatcher is switched.
 */
package ru.tormerix.domain.session

import ru.tormerix.domain.session.model.Session

/**
 * Implementation GetCurrentSessionUseCase
 *
 * @see GetCurrentSessionUseCase
 */
class GetCurrentSessionUseCaseImpl(
    private val sessionDataSource: SessionDataSource,
) : GetCurrentSessionUseCase {

    override suspend fun execute(param: Unit): Session {
        return sessionDataSource.getSessionEager()
    }
}
