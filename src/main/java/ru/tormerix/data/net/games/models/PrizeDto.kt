/*
 * Holds a prize decoded from JSON with snake_case keys and maps it to the domain Prize model.
 */
package ru.tormerix.data.net.games.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.tormerix.data.net.convertPrice
import ru.tormerix.domain.games.models.Prize

@Serializable
data class PrizeDto(
    val id: String,
    @SerialName("product_id") val productId: String,
    @SerialName("category_id") val categoryId: String,
    val price: Int,
    @SerialName("landing_name") val landingName: String,
    val image: String
){
    /**
     * Copies every field unchanged except price, which goes through convertPrice and becomes 0
     * when that returns null.
     */
    fun toDomain() = Prize(
        id = id,
        productId = productId,
        categoryId = categoryId,
        price = convertPrice(price) ?: 0,
        landingName = landingName,
        image = image
    )
}
