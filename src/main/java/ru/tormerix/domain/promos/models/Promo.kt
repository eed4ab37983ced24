/*
 * Promo entry with a display name, image and link URLs, and an integer sort field.
 */
package ru.tormerix.domain.promos.models

data class Promo(
    val id: String,
    val name: String,
    val photoUrl: String,
    val url: String,
    val sort: Int,
)
