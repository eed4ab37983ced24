/*
 * Top-level JSON body of the featured promos request, holding the ApiPromo list.
 */
package ru.tormerix.data.net.promos.models

import kotlinx.serialization.Serializable

@Serializable
data class PromoResponse(
    val promos: List<ApiPromo>
)
