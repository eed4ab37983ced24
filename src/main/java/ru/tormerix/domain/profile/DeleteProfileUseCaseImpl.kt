/*
 * Deletes the profile on the server, then clears local profiles, inside a cold flow that runs
 * again on each collection.
 */
package ru.tormerix.domain.profile

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class DeleteProfileUseCaseImpl(
    private val profileNetworkDataSource: ProfileNetworkDataSource,
    private val profileDatabaseDataSource: ProfileDatabaseDataSource
) : DeleteProfileUseCase {

    override fun execute(param: Unit): Flow<Result<Unit>> {
        return flow {
            // If this throws, local data stays and no success is emitted.
            profileNetworkDataSource.deleteProfile()
            profileDatabaseDataSource.clearProfiles()
            emit(Result.success(Unit))
        }
    }

}
