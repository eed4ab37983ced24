/*
 * Decodes a prize entry from network JSON and maps it to the domain PrizeWithWinners model,
 * converting nested winners and chest rarity along the way.
 */
package ru.tormerix.data.net.games.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.tormerix.data.net.convertPrice
import ru.tormerix.data.net.games.models.serializers.ChestRaritySerializer
import ru.tormerix.domain.games.models.PrizeWithWinners

/**
 * A missing "winners" key decodes to an empty list because the property has a default, while
 * "chest_rarity" is read through ChestRaritySerializer.
 */
@Serializable
data class PrizeWithWinnersDto(
    @SerialName("product_id") val productId: String,
    @SerialName("category_id") val categoryId: String,
    val image: String,
    @SerialName("landing_name") val landingName: String,
    val quantity: Int,
    @SerialName("chest_price") val chestPrice: Int,
    val winners: List<WinnerDto> = emptyList(),
    @SerialName("chest_rarity") @Serializable(with = ChestRaritySerializer::class) val chestRarity: ChestRarityDto,
    val price: Int,
) {
    /**
     * Only price goes through convertPrice, and a null result becomes 0; chestPrice is copied as
     * is.
     */
    fun toDomain(): PrizeWithWinners = PrizeWithWinners(
        productId = productId,
        categoryId = categoryId,
        image = image,
        landingName = landingName,
        quantity = quantity,
        chestPrice = chestPrice,
        winners = winners.map { it.toDomain() },
        chestRarity = chestRarity.toDomain(),
        price = convertPrice(price) ?: 0
    )
}
