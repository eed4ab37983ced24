/*
 * Maps Country to its enum name and back; null reads yield null.
 */
package ru.tormerix.data.db.typeconverters

import androidx.room.TypeConverter
import ru.tormerix.domain.auth.model.Country

class CountryConverter {

    @TypeConverter
    fun toDb(value: Country): String = value.name

    @TypeConverter
    fun fromDb(value: String?): Country? = value?.let { Country.valueOf(it) }
}
