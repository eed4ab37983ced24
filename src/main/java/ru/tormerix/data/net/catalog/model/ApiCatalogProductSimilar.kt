/*
 * Deserializes a similar-products JSON response with snake_case keys and maps it to a domain paged
 * catalog.
 */
package ru.tormerix.data.net.catalog.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.tormerix.domain.catalog.model.PagedCatalog

@Serializable
internal data class ApiCatalogProductSimilar(
    @SerialName("category_name") val categoryName: String? = null,
    val products: List<SimilarProductDto>,
    @SerialName("total_count") val totalCount: Int,
) {
    /**
     * The third argument is always null, and a missing category_name stays null.
     */
    fun toDomain(): PagedCatalog = PagedCatalog(
        totalCount,
        products.map { it.toDomain() },
        null,
        categoryName,
    )
}
