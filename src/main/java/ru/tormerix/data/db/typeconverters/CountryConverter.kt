/*
 * Maps Country to its enum name and back; null reads yield null.
 */
package ru.tormerix.data.db.typeconverters

import ru.tormerix.domain.auth.model.Country

class CountryConverter {

    fun toDb(value: Country): String = value.name

    fun fromDb(value: String?): Country? = value?.let { Country.valueOf(it) }
}
