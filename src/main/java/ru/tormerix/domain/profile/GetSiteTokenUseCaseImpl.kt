/*
 * Fetches a site token from the network source inside a cold flow and emits it wrapped in a
 * success result.
 */
package ru.tormerix.domain.profile

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import ru.tormerix.domain.profile.model.SiteToken

class GetSiteTokenUseCaseImpl(
    private val profileNetworkDataSource: ProfileNetworkDataSource
): GetSiteTokenUseCase {

    override fun execute(param: Unit): Flow<Result<SiteToken>> {
        return flow {
            // An error thrown here reaches the collector as an exception, not as Result.failure.
            val siteToken = profileNetworkDataSource.getSiteToken()
            emit(Result.success(siteToken))
        }
    }

}
