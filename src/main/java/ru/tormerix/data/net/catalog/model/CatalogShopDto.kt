/*
 * Holds a shop's url and name as received and copies them unchanged into the domain CatalogShop.
 */
package ru.tormerix.data.net.catalog.model

import kotlinx.serialization.Serializable
import ru.tormerix.domain.catalog.model.CatalogShop

@Serializable
data class CatalogShopDto(
    val url: String,
    val name: String
) {
    fun toDomain(): CatalogShop {
        return CatalogShop(
            url = url,
            name = name
        )
    }
}
