/*
 * Triggers a profile fetch through the network data source and returns nothing to the caller.
 */
package ru.tormerix.domain.profile.model

import ru.tormerix.domain.profile.ProfileNetworkDataSource

class CacheProfileUseCaseImpl(private val profileNetworkDataSource: ProfileNetworkDataSource) : CacheProfileUseCase {

    override suspend fun execute(param: Unit) {
        // The fetched profile is discarded here, so only the call's side effects matter.
        profileNetworkDataSource.getProfile()
    }

}
