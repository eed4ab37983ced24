/*
 * Holds a profile record in which id, phone and country must be present, while email, the three
 * name parts and city may be null.
 */
package ru.tormerix.domain.profile.model

import ru.tormerix.domain.auth.model.Country

data class Profile(
    val id: String,
    val email: String?,
    val phone: String,
    val firstName: String?,
    val lastName: String?,
    val patronymicName: String?,
    val city: String?,
    val country: Country,
)
