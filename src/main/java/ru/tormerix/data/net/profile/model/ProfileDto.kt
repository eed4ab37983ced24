package ru.tormerix.data.net.profile.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.tormerix.domain.profile.model.Profile

/**
 * id, phone and country have no defaults, so decoding fails when they are missing; the nullable
 * fields become null when their keys are absent.
 */
@Serializable
data class ProfileDto(
    val id: String,
    val email: String? = null,
    val phone: String,

    @SerialName("first_name")
    val firstName: String? = null,

    @SerialName("last_name")
    val lastName: String? = null,

    @SerialName("patronymic_name")
    val patronymicName: String? = null,

    val city: String? = null,

    val country: CountryDto,
) {

    /**
     * Only country needs its own conversion; every other value is passed across unchanged.
     */
    fun toDomain(): Profile {
        return Profile(
            id = id,
            email = email,
            phone = phone,
            firstName = firstName,
            lastName = lastName,
            patronymicName = patronymicName,
            city = city,
            country = country.toDomain(),
        )
    }

}
