/*
 * Immutable shop reference holding a URL and a name; Java-serializable value type.
 */
package ru.tormerix.domain.catalog.model

import java.io.Serializable

data class CatalogShop(
    val url: String,
    val name: String,
) : Serializable
