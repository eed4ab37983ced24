/*
 * Pairs a category id with a product id to address one catalog product; Java-serializable.
 */
package ru.tormerix.domain.catalog.model

import java.io.Serializable

data class CatalogProductParams(
    val categoryId: String,
    val productId: String,
) : Serializable
