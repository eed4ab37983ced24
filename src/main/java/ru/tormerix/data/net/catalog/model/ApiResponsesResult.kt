/*
 * Decodes a review list response with its total count and average, and maps it to the domain
 * result.
 */
package ru.tormerix.data.net.catalog.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.tormerix.domain.catalog.responses.model.CatalogResponsesResult

@Serializable
data class ApiResponsesResult(
    val reviews: List<CatalogResponseDto>,
    @SerialName("total_count") val totalCount: Int,
    val average: Double
) {
    fun toDomain() = CatalogResponsesResult(
        responses = reviews.mapNotNull { it.toDomain() },
        totalCount = totalCount,
        average = average
    )
}
