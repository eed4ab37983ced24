/*
 * Serializable response wrapper carrying an optional, nullable list of ApiPrize entries.
 */
package ru.tormerix.data.net.games.models

import kotlinx.serialization.Serializable

@Serializable
data class PrizesResponse(
    val prizes: List<ApiPrize>?
)
