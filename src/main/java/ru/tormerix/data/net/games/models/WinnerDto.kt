package ru.tormerix.data.net.games.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.tormerix.data.net.profile.model.CountryDto
import ru.tormerix.domain.games.models.Winner

/**
 * One winner of a prize in the game results.
 */
@Serializable
data class WinnerDto(
    @SerialName("user_id") val userId: String,
    @SerialName("first_name") val firstName: String,
    @SerialName("last_name") val lastName: String,
    @SerialName("patronymic_name") val patronymic: String,
    val city: String,
    val phone: String,
    val opened: Boolean,
    val country: CountryDto,
) {
    fun toDomain() = Winner(
        userId = userId,
        firstName = firstName,
        lastName = lastName,
        patronymic = patronymic,
        city = city,
        phone = phone,
        opened = opened,
        country = country.toDomain(),
    )
}
