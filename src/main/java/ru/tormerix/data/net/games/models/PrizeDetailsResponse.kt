/*
 * Response wrapper for prize details, whose prize field may be null.
 */
package ru.tormerix.data.net.games.models

import kotlinx.serialization.Serializable

@Serializable
data class PrizeDetailsResponse(
    val prize: ApiPrizeDetails?,
)
