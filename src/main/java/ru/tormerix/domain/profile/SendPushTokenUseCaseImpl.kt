/*
 * Registers a push token remotely inside a cold flow, which sends only when it is collected.
 */
package ru.tormerix.domain.profile

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class SendPushTokenUseCaseImpl(
    private val profileNetworkDataSource: ProfileNetworkDataSource
) : SendPushTokenUseCase {
    override fun execute(param: String): Flow<Result<Unit>> = flow {
        profileNetworkDataSource.sendPushToken(param)
        // Reached only if sendPushToken returns without throwing.
        emit(Result.success(Unit))
    }
}
