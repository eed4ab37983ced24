package ru.tormerix.data.db.profile

import androidx.room.Entity
import androidx.room.PrimaryKey
import ru.tormerix.domain.auth.model.Country

@Entity(tableName = "profile")
data class ProfileEntity(
    @PrimaryKey val id: String,
    val email: String?,
    val phone: String,
    val firstName: String?,
    val lastName: String?,
    val patronymicName: String?,
    val city: String?,
    val country: Country,
)
