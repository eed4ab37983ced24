/*
 * Maps lowercase country codes from the profile API to enum constants, and converts each constant
 * to the matching domain Country.
 */
package ru.tormerix.data.net.profile.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.tormerix.domain.auth.model.Country

@Serializable
enum class CountryDto {
    @SerialName("ru")
    RU,

    @SerialName("kz")
    KZ,

    @SerialName("ua")
    UA,

    @SerialName("by")
    BY;

    /**
     * The exhaustive when stops compiling if a constant is added without a domain mapping.
     */
    fun toDomain(): Country =
        when (this) {
            RU -> Country.RU
            KZ -> Country.KZ
            UA -> Country.UA
            BY -> Country.BY
        }
}
