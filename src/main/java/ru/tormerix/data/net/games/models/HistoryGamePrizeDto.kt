/*
 * Maps a game-history prize from JSON with snake_case keys onto the domain HistoryGamePrize,
 * copying every field unchanged except price.
 */
package ru.tormerix.data.net.games.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.tormerix.data.net.convertPrice
import ru.tormerix.domain.games.models.HistoryGamePrize

@Serializable
data class HistoryGamePrizeDto(
    @SerialName("product_id") val productId: String,
    @SerialName("category_id") val categoryId: String,
    val price: Int,
    @SerialName("landing_name") val landingName: String,
    val image: String,
    val quantity: Int,
) {
    fun toDomain(): HistoryGamePrize {
        return HistoryGamePrize(
            productId = productId,
            categoryId = categoryId,
            price = convertPrice(price) ?: 0,
            landingName = landingName,
            image = image,
            quantity = quantity
        )
    }
}
