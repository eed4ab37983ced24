/*
 * Decodes one catalog category from JSON, mapping snake_case keys through SerialName, and converts
 * it to the domain CatalogCategory.Category variant.
 */
package ru.tormerix.data.net.catalog.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.tormerix.domain.catalog.model.CatalogCategory

@Serializable
data class CategoryDto(
    val id: String,
    @SerialName("tormerix_id") val tormerixId: String? = null,
    val name: String,
    @SerialName("has_subcategories") val hasSubcategories: Boolean,
    val photo: String? = null
) {
    fun toDomain(): CatalogCategory =
        CatalogCategory.Category(
            id = id,
            tormerixId = tormerixId,
            name = name,
            hasSubcategories = hasSubcategories,
            photo = photo
        )

    companion object
}
