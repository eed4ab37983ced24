/*
 * Serializable shape of one promo, where the JSON key photo_url fills photoUrl.
 */
package ru.tormerix.data.net.promos.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ApiPromo(
    val id: String,
    val name: String,
    @SerialName("photo_url")
    val photoUrl: String,
    val url: String,
    val sort: Int
)
