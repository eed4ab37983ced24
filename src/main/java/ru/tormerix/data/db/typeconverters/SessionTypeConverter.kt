/*
 * Maps SessionType to its enum name and back, with null defaulting to USER either way.
 */
package ru.tormerix.data.db.typeconverters

import androidx.room.TypeConverter
import ru.tormerix.domain.session.model.SessionType

class SessionTypeConverter {

    @TypeConverter
    fun toDb(value: SessionType?): String {
        return value?.name ?: SessionType.USER.name
    }

    @TypeConverter
    fun fromDb(value: String?): SessionType {
        return value?.let { SessionType.valueOf(it) } ?: SessionType.USER
    }
}
