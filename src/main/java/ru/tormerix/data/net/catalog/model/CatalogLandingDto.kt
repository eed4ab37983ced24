/*
 * Deserializes a landing's parallel image and text lists, then turns them into domain item
 * descriptions by matching entries by position.
 */
package ru.tormerix.data.net.catalog.model

import kotlinx.serialization.Serializable
import ru.tormerix.domain.catalog.model.CatalogItemDescription

@Serializable
data class CatalogLandingDto(
    val images: List<String> = emptyList(),
    val texts: List<CatalogItemTextDto> = emptyList(),
) {

    /**
     * Image i pairs with text i, and surplus images or texts are dropped, so 3 images and 2 texts
     * give 2 descriptions.
     */
    fun toDomain(): List<CatalogItemDescription> = images.mapIndexed { index, image ->
        texts.getOrNull(index)?.let { text ->
            CatalogItemDescription(
                title = text.title,
                description = text.description,
                image = image)
        }

    }.mapNotNull { it }

}
