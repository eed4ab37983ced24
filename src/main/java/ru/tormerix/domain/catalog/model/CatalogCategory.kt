/*
 * Models catalog tree nodes as two variants, a top-level category and a subcategory, that carry
 * identical fields.
 */
package ru.tormerix.domain.catalog.model

import java.io.Serializable

/**
 * Sealed, so a when over it is exhaustive with just Category and Subcategory; Serializable allows
 * java.io serialization.
 */
sealed class CatalogCategory: Serializable {

    abstract val id: String
    abstract val tormerixId: String?
    abstract val name: String
    abstract val hasSubcategories: Boolean
    abstract val photo: String?

    data class Category(
        override val id: String,
        override val tormerixId: String?,
        override val name: String,
        override val hasSubcategories: Boolean,
        override val photo: String?
    ): CatalogCategory()

    data class Subcategory(
        override val id: String,
        override val tormerixId: String?,
        override val name: String,
        override val hasSubcategories: Boolean,
        override val photo: String?
    ): CatalogCategory()
}
