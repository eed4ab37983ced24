/*
 * Sends profile changes over the network when collected and emits the returned profile once as a
 * success.
 */
package ru.tormerix.domain.profile

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import ru.tormerix.domain.profile.model.Profile
import ru.tormerix.domain.profile.model.ProfileUpdateData

class UpdateProfileUseCaseImpl(
    private val dataSource: ProfileNetworkDataSource
) : UpdateProfileUseCase {

    override fun execute(param: ProfileUpdateData): Flow<Result<Profile>> = flow {
        // An exception from updateProfile escapes before emit, so no Result is emitted.
        dataSource.updateProfile(param).also { profile ->
            emit(Result.success(profile))
        }
    }
}
