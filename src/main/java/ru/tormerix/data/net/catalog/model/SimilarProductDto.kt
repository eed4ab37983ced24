/*
 * Decodes a similar-product JSON entry into a DTO and maps it onto the domain Catalog model,
 * filling fields the payload lacks with fixed defaults.
 */
package ru.tormerix.data.net.catalog.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.tormerix.domain.catalog.model.Catalog

@Serializable
internal data class SimilarProductDto(
    val id: String,
    val name: String,
    @SerialName("category_id") val categoryId: String? = null,
    val image: String,
    val price: Int,
    @SerialName("price_old") val priceOld: Int? = null,
    @SerialName("reviews_count") val responses: Int,
    val rating: Double,
) {
    /**
     * Prices are divided by 100 with integer truncation, so 12999 becomes 129, and a null
     * category_id becomes an empty string.
     */
    fun toDomain(): Catalog = Catalog(
        id = id,
        name = name,
        categoryId = categoryId.orEmpty(),
        image = image,
        isFavorite = false,
        isFrontSale = 0,
        cartQuantity = 0,
        availableQuantity = null,
        price = price / 100,
        priceOld = priceOld?.let { it / 100 },
        rating = rating,
        responses = responses,
        specifications = emptyList(),
        isSubscribed = false,
    )
}
