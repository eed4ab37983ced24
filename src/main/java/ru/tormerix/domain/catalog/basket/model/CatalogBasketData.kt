/*
 * Data class whose equality and hashing rest on productId alone.
 */
package ru.tormerix.domain.catalog.basket.model

data class CatalogBasketData(
    val productId: String,
)
