/*
 * Implements the domain profile network source by running each ProfileApi call through the
 * RetrofitDataSource execute helpers and mapping the replies to domain models. Profiles returned
 * by the get and update requests are written to the local database before being returned, so the
 * stored copy follows the latest server reply. Push token, delete and site token results are not
 * stored.
 */
package ru.tormerix.data.net.profile

import ru.tormerix.data.net.common.RetrofitDataSource
import ru.tormerix.data.net.profile.model.ProfileUpdateBody
import ru.tormerix.data.net.toDomain
import ru.tormerix.domain.profile.ProfileDatabaseDataSource
import ru.tormerix.domain.profile.ProfileNetworkDataSource
import ru.tormerix.domain.profile.model.Profile
import ru.tormerix.domain.profile.model.ProfileUpdateData
import ru.tormerix.domain.profile.model.SiteToken

class ProfileNetworkDataSourceImpl(
    private val profileApi: ProfileApi,
    private val profileDatabaseDataSource: ProfileDatabaseDataSource,
) : ProfileNetworkDataSource, RetrofitDataSource {

    override fun sendPushToken(token: String) {
        executeWithEmptyResponse {
            // The raw token is wrapped so it serializes as an object with a token field.
            profileApi.sendPushToken(SendPushTokenRequest(token))
        }
    }

    override fun getProfile(): Profile {
        val dto = executeWithResponse {
            profileApi.getProfile()
        }.toDomain()
        profileDatabaseDataSource.saveProfile(dto)
        return dto
    }

    override fun updateProfile(data: ProfileUpdateData): Profile {
        val dto = executeWithResponse {
            profileApi.updateProfile(ProfileUpdateBody.fromDomain(data))
        }.toDomain()
        profileDatabaseDataSource.saveProfile(dto)
        return dto
    }

    override fun deleteProfile() {
        executeWithEmptyResponse { profileApi.deleteProfile() }
    }

    override suspend fun getSiteToken(): SiteToken {
        return executeWithResponse { profileApi.getSiteToken() }.toDomain()
    }
}
