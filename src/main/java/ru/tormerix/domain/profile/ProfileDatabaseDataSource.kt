package ru.tormerix.domain.profile

import kotlinx.coroutines.flow.Flow
import ru.tormerix.domain.profile.model.Profile

/**
 * getProfile streams the stored Profile, or null while none is stored, while getProfileEager is a
 * one-shot read that may return null.
 */
interface ProfileDatabaseDataSource {
    fun saveProfile(profile: Profile)
    fun updatePhone(phone: String)
    fun clearProfiles()
    fun getProfile(): Flow<Profile?>
    suspend fun getProfileEager(): Profile?
}
