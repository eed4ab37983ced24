/*
 * Decodes one catalog product from a JSON payload and converts it into the domain Catalog model,
 * filling in absent text fields and scaling prices down.
 */
package ru.tormerix.data.net.catalog.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.tormerix.domain.catalog.model.Catalog

/**
 * Fields with defaults may be missing from the JSON. Fields without defaults, such as image or
 * price, are required, and decoding fails if they are absent.
 */
@Serializable
data class CatalogProductDto(
    val id: String,
    @SerialName("landing_name") val landingName: String? = null,
    val name: String? = null,
    @SerialName("category_id") val categoryId: String? = null,
    val image: String,
    val specification: List<CatalogSpecificationDto>,
    val price: Int,
    @SerialName("price_old") val priceOld: Int? = null,
    @SerialName("reviews_count") val responsesCount: Int,
    val rating: Double,
    @SerialName("is_favorite") val isFavorite: Boolean,
    @SerialName("is_front_sale") val isFrontSale: Int,
    @SerialName("cart_quantity") val cartQuantity: Int,
    @SerialName("available_quantity") val availableQuantity: Int? = null,
    @SerialName("is_subscribed") val isSubscribed: Boolean
) {
    /**
     * Name falls back from landingName to name to an empty string. A missing categoryId becomes an
     * empty string. Prices use integer division by 100, so 12999 becomes 129 and the remainder is
     * dropped. A null priceOld stays null.
     */
    fun toDomain(): Catalog = Catalog(
        id = id,
        name = landingName ?: name ?: "",
        categoryId = categoryId ?: "",
        image = image,
        isFavorite = isFavorite,
        isFrontSale = isFrontSale,
        cartQuantity = cartQuantity,
        availableQuantity = availableQuantity,
        price = price / 100,
        priceOld = priceOld?.let { it / 100 },
        rating = rating,
        responses = responsesCount,
        specifications = specification.map { it.toDomain() },
        isSubscribed = isSubscribed
    )
}
