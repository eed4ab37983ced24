/*
 * Deserializes a categories response and maps each entry to a domain category, keeping order.
 */
package ru.tormerix.data.net.catalog.model

import kotlinx.serialization.Serializable
import ru.tormerix.domain.catalog.model.CatalogCategory

@Serializable
internal data class ApiCategoriesResult(
    val categories: List<CategoryDto>,
) {
    fun toDomain(): List<CatalogCategory> = categories.map { it.toDomain() }
}
