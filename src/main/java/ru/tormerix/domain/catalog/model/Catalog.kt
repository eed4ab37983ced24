/*
 * Holds one catalog product as an immutable value: current and optional old price, stock, cart
 * count, rating, specifications and user flags.
 */
package ru.tormerix.domain.catalog.model

data class Catalog(
    val id: String,
    val name: String,
    val categoryId: String,
    val image: String?,
    val isFavorite: Boolean,
    val isFrontSale: Int,
    val cartQuantity: Int,
    val availableQuantity: Int?,
    val price: Int,
    val priceOld: Int?,
    val rating: Double,
    val responses: Int,
    val specifications: List<CatalogSpecification>,
    val isSubscribed: Boolean
)
