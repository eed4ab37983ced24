package ru.tormerix.data.db.profile

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import ru.tormerix.domain.profile.ProfileDatabaseDataSource
import ru.tormerix.domain.profile.model.Profile

class ProfileDatabaseDataSourceImpl(private val dao: ProfileDao) : ProfileDatabaseDataSource {

    override fun saveProfile(profile: Profile) {
        dao.clearProfiles()
        dao.saveProfile(profile.toData())
    }

    override fun updatePhone(phone: String) {
        dao.updatePhone(phone)
    }

    override fun clearProfiles() {
        dao.clearProfiles()
    }

    /**
     * Emits only while a profile is stored; an empty table emits nothing.
     */
    override fun getProfile(): Flow<Profile> = dao.getProfile().filterNotNull().map { it.toDomain() }

    override suspend fun getProfileEager(): Profile? = dao.getProfileEager()?.toDomain()

    private fun ProfileEntity.toDomain(): Profile =
        Profile(id, email, phone, firstName, lastName, patronymicName, city, country)

    private fun Profile.toData(): ProfileEntity =
        ProfileEntity(id, email, phone, firstName, lastName, patronymicName, city, country)
}
