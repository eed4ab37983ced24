/*
 * Serializable title and description pair that CatalogLandingDto matches with an image.
 */
package ru.tormerix.data.net.catalog.model

import kotlinx.serialization.Serializable

@Serializable
data class CatalogItemTextDto(
    val title: String,
    val description: String,
)
