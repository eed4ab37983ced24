package ru.tormerix.data.db

import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import ru.tormerix.data.db.profile.ProfileDao
import ru.tormerix.data.db.profile.ProfileEntity
import ru.tormerix.data.db.session.SessionEntity
import ru.tormerix.data.db.session.SessionDao
import ru.tormerix.data.db.typeconverters.CountryConverter
import ru.tormerix.data.db.typeconverters.LoginTypeConverter
import ru.tormerix.data.db.typeconverters.SessionTypeConverter

/**
 * The app's one database: the session and the cached profile.
 */
@androidx.room.Database(entities = [SessionEntity::class, ProfileEntity::class], version = 1, exportSchema = false)
@TypeConverters(CountryConverter::class, LoginTypeConverter::class, SessionTypeConverter::class)
abstract class AppDatabase : RoomDatabase() {
    abstract fun sessionDao(): SessionDao
    abstract fun profileDao(): ProfileDao
}
