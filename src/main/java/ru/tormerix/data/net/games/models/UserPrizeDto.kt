/*
 * Decodes a won-prize record from network JSON, mapping its snake_case keys onto properties, and
 * turns it into the domain UserPrize.
 */
package ru.tormerix.data.net.games.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.tormerix.data.net.convertPrice
import ru.tormerix.domain.games.models.UserPrize

@Serializable
data class UserPrizeDto(
    val id: String,
    @SerialName("product_id") val productId: String,
    @SerialName("category_id") val categoryId: String,
    val price: Int,
    @SerialName("landing_name") val landingName: String,
    val image: String,
) {
    /**
     * Copies fields one to one; when convertPrice yields null, the price falls back to 0.
     */
    fun toDomain() = UserPrize(
        id = id,
        productId = productId,
        categoryId = categoryId,
        price = convertPrice(price) ?: 0,
        landingName = landingName,
        image = image,
    )
}
