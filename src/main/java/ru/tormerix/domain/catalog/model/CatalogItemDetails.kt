/*
 * Groups one catalog product's media, rating, pricing, model variants, shops and descriptive
 * sections into a single immutable value.
 */
package ru.tormerix.domain.catalog.model

import java.io.Serializable

/**
 * Java serialization of this object also serializes each nested catalog type, so those types must
 * be Serializable too.
 */
data class CatalogItemDetails(
    val id: String,
    val image: String,
    val name: String,
    val video: CatalogVideo?,
    val responsesCount: Int,
    val rating: Double,
    val isFavorite: Boolean,
    val models: Set<CatalogItemModel>,
    val currentModel: CatalogItemModel?,
    val shops: List<CatalogShop>,
    val yandexShop: CatalogShop?,
    val productDescription: List<CatalogItemDescription>,
    val specification: List<CatalogSpecification>,
    val instructionUrl: String?,
    val features: List<String>,
    val price: Int,
    val priceOld: Int?,
    val buyButton: CatalogShop?,
    val linkTo3dVisualization: String?,
) : Serializable
