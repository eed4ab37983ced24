/*
 * Maps LoginType to its enum name and back, treating null as ANONYMOUS in both directions.
 */
package ru.tormerix.data.db.typeconverters

import androidx.room.TypeConverter
import ru.tormerix.domain.session.model.LoginType

class LoginTypeConverter {

    @TypeConverter
    fun toDb(value: LoginType?): String {
        return value?.name ?: LoginType.ANONYMOUS.name
    }

    @TypeConverter
    fun fromDb(value: String?): LoginType {
        return value?.let { LoginType.valueOf(it) } ?: LoginType.ANONYMOUS
    }
}
