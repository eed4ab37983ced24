/*
 * Exposes the stored session as a flow of Result values that are always successes. If obtaining
 * the flow fails, it falls back to a single empty guest session.
 */
package ru.tormerix.domain.session.usecaseimpl

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

import ru.tormerix.domain.session.ObserveSessionUseCase
import ru.tormerix.domain.session.SessionDataSource
import ru.tormerix.domain.session.model.Session

class ObserveSessionUseCaseImpl(
    private val dataSource: SessionDataSource
) : ObserveSessionUseCase  {

    override fun execute(param: Unit): Flow<Result<Session>> {
        // Only a throw from the getSession() call itself lands in the catch. Errors raised later
        // while collecting the mapped flow reach the collector unchanged.
        return try {
            val sessionFlow: Flow<Session> = dataSource.getSession()

            sessionFlow.map { Result.success(it) }
        } catch (e: Exception) {
            // Emits once, then completes.
            flow {
                emit(
                    Result.success(
                        Session.empty()
                    )
                )
            }
        }
    }
}
