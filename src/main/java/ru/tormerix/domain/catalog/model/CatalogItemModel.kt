/*
 * Immutable catalog entry with id, name and image strings, serializable with Java serialization.
 */
package ru.tormerix.domain.catalog.model

import java.io.Serializable

data class CatalogItemModel(
    val id: String,
    val name: String,
    val image: String,
) : Serializable
