/*
 * Declares the remote profile operations that the use cases call and wrap into flows.
 */
package ru.tormerix.domain.profile

import ru.tormerix.domain.profile.model.Profile
import ru.tormerix.domain.profile.model.ProfileUpdateData
import ru.tormerix.domain.profile.model.SiteToken

interface ProfileNetworkDataSource {
    fun deleteProfile()
    fun getProfile(): Profile


    /**
     * The only suspend member in this interface.
     */
    suspend fun getSiteToken(): SiteToken

    fun sendPushToken(token: String)
    fun updateProfile(data: ProfileUpdateData): Profile
}
