/*
 * Carries a profile update as a serializable request body, copied field by field from the domain
 * ProfileUpdateData, with the name fields written under snake_case keys.
 */
package ru.tormerix.data.net.profile.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.tormerix.domain.profile.model.ProfileUpdateData

/**
 * Every field defaults to null, so whether null fields are sent or left out depends on the Json
 * instance's encodeDefaults and explicitNulls settings.
 */
@Serializable
data class ProfileUpdateBody(
    val email: String? = null,
    @SerialName("first_name") val firstName: String? = null,
    @SerialName("last_name")  val lastName: String? = null,
    @SerialName("patronymic_name") val patronymicName: String? = null,
    val city: String? = null
) {
    companion object {
        fun fromDomain(profileUpdateData: ProfileUpdateData) = ProfileUpdateBody(
            email = profileUpdateData.email,
            firstName = profileUpdateData.firstName,
            lastName = profileUpdateData.lastName,
            patronymicName = profileUpdateData.patronymicName,
            city = profileUpdateData.city
        )
    }
}
