/*
 * Holds one title and value pair decoded by kotlinx.serialization, and copies it unchanged into
 * the domain CatalogSpecification.
 */
package ru.tormerix.data.net.catalog.model

import kotlinx.serialization.Serializable
import ru.tormerix.domain.catalog.model.CatalogSpecification

@Serializable
data class CatalogSpecificationDto(
    val title: String,
    val value: String
) {
    fun toDomain(): CatalogSpecification =
        CatalogSpecification(
            name = title,
            value = value
        )

    companion object
}
