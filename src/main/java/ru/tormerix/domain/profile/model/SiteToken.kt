/*
 * Token value with its expiry and owning user id, all held as plain strings.
 */
package ru.tormerix.domain.profile.model

data class SiteToken(
    val token: String,
    val expires: String,
    val userId: String,
)
