/*
 * Pairs a response list with totalCount and average, which are stored as given rather than
 * computed from the list.
 */
package ru.tormerix.domain.catalog.responses.model

data class CatalogResponsesResult(
    val responses: List<CatalogResponse>,
    val totalCount: Int,
    val average: Double
)
