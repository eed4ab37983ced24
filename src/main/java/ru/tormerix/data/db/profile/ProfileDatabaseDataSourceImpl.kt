package ru.tormerix.data.db.profile

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import ru.tormerix.domain.profile.ProfileDatabaseDataSource
import ru.tormerix.domain.profile.model.Profile

class ProfileDatabaseDataSourceImpl(private val dao: ProfileDao) : ProfileDatabaseDataSource {

    override fun saveProfile(profile: Profile) {
        dao.replaceProfile(profile.toData())
    }

    override fun updatePhone(phone: String) {
        dao.updatePhone(phone)
    }

    override fun clearProfiles() {
        dao.clearProfiles()
    }

    /**
     * Emits null while no profile is stored.
     */
    override fun getProfile(): Flow<Profile?> = dao.getProfile().map { it?.toDomain() }

    override suspend fun getProfileEager(): Profile? = dao.getProfileEager()?.toDomain()

    private fun ProfileEntity.toDomain(): Profile =
        Profile(id, email, phone, firstName, lastName, patronymicName, city, country)

    private fun Profile.toData(): ProfileEntity =
        ProfileEntity(id, email, phone, firstName, lastName, patronymicName, city, country)
}
