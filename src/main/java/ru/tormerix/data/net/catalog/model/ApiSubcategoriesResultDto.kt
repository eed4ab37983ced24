/*
 * Decodes a subcategory list response and maps each entry, in order, to a domain category.
 */
package ru.tormerix.data.net.catalog.model

import kotlinx.serialization.Serializable
import ru.tormerix.domain.catalog.model.CatalogCategory

@Serializable
data class ApiSubcategoriesResultDto(
    val categories: List<SubcategoryDto>,
) {
    fun toDomain(): List<CatalogCategory> = categories.map(SubcategoryDto::toDomain)
}
