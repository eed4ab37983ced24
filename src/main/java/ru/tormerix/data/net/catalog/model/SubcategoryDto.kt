/*
 * Holds one catalog subcategory as decoded from JSON and maps it to the domain Subcategory,
 * copying every field unchanged.
 */
package ru.tormerix.data.net.catalog.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.tormerix.domain.catalog.model.CatalogCategory

@Serializable
data class SubcategoryDto(
    val id: String,
    @SerialName("tormerix_id") val tormerixId: String,
    val name: String,
    @SerialName("has_subcategories") val hasSubcategories: Boolean,
    val photo: String? = null,
) {
    /**
     * If the JSON has no photo key, photo decodes to null through its default and is passed on as
     * null.
     */
    fun toDomain(): CatalogCategory = CatalogCategory.Subcategory(
        id = id,
        tormerixId = tormerixId,
        name = name,
        hasSubcategories = hasSubcategories,
        photo = photo,
    )
}
