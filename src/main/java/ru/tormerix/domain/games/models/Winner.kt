/*
 * Holds a winner's name, city, phone, opened flag and country.
 */
package ru.tormerix.domain.games.models

import java.io.Serializable
import ru.tormerix.domain.auth.model.Country

/**
 * Serializable, so Country must be serializable too for default serialization to succeed.
 */
data class Winner(
    val userId: String,
    val firstName: String,
    val lastName: String,
    val patronymic: String,
    val city: String,
    val phone: String,
    val opened: Boolean,
    val country: Country
): Serializable
