package ru.tormerix.domain.catalog.model

/**
 * One named characteristic of a catalog product.
 */
data class CatalogSpecification(
    val name: String,
    val value: String
)
