/*
 * Holds a catalog entry decoded with kotlinx.serialization and converts it to the domain model.
 */
package ru.tormerix.data.net.catalog.model

import kotlinx.serialization.Serializable
import ru.tormerix.domain.catalog.model.CatalogItemModel

@Serializable
data class CatalogModelDto(
    val id: String,
    val name: String,
    val image: String,
    val current: Boolean = false
) {
    /**
     * The current flag, false when missing from input, is not passed on.
     */
    fun toDomain() = CatalogItemModel(id, name, image)
}
