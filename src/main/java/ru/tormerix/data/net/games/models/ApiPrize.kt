/*
 * Serializable prize DTO mapping JSON keys name and image to productName and productImage; status
 * defaults to null when absent.
 */
package ru.tormerix.data.net.games.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ApiPrize(
    val id: String?,
    @SerialName("name") val productName: String?,
    @SerialName("image") val productImage: String?,
    val status: ApiPrizeStatus? = null,
)
