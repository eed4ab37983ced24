/*
 * Holds a catalog item's title, description and image string as a java.io.Serializable value.
 */
package ru.tormerix.domain.catalog.model

import java.io.Serializable

data class CatalogItemDescription(
    val title: String,
    val description: String,
    val image: String,
) : Serializable
