/*
 * Room row for one saved session; rows are only added or all deleted, never updated.
 */
package ru.tormerix.data.db.session

import androidx.room.Entity
import androidx.room.PrimaryKey
import ru.tormerix.domain.session.model.LoginType
import ru.tormerix.domain.session.model.SessionType

/**
 * country holds an enum constant name, turned back into a value with Country.valueOf when read.
 */
@Entity(tableName = "session")
data class SessionEntity(
    @PrimaryKey(autoGenerate = true) val id: Long? = null,
    val isLogged: Boolean,
    val type: SessionType,
    val loginType: LoginType,
    val tempToken: String?,
    val accessToken: String,
    val refreshToken: String,
    val userId: String?,
    val userPhone: String,
    val country: String,
)
