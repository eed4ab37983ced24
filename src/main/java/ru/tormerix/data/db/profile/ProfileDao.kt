package ru.tormerix.data.db.profile

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import kotlinx.coroutines.flow.Flow

@Dao
interface ProfileDao {
    /**
     * One profile is kept: a save replaces the rows before it.
     */
    @Query("SELECT * FROM profile LIMIT 1")
    fun getProfile(): Flow<ProfileEntity?>

    @Query("SELECT * FROM profile LIMIT 1")
    suspend fun getProfileEager(): ProfileEntity?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveProfile(entity: ProfileEntity)

    @Query("UPDATE profile SET phone = :phone")
    fun updatePhone(phone: String)

    @Query("DELETE FROM profile")
    fun clearProfiles()

    @Transaction
    fun replaceProfile(entity: ProfileEntity) {
        clearProfiles()
        saveProfile(entity)
    }
}
