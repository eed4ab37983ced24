/*
 * Carries optional profile fields without phone or country; each defaults to null, so callers can
 * name only the fields they fill.
 */
package ru.tormerix.domain.profile.model

data class ProfileUpdateData(
    val email: String? = null,
    val firstName: String? = null,
    val lastName: String? = null,
    val patronymicName: String? = null,
    val city: String? = null,
)
