package ru.tormerix.data.net.games.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.tormerix.data.net.convertPrice
import ru.tormerix.data.net.games.models.serializers.ChestRaritySerializer
import ru.tormerix.domain.games.models.ChestDetails

/**
 * Every property is non-null and has no default, so a payload missing any key fails to decode.
 * chest_rarity goes through ChestRaritySerializer rather than the default serializer.
 */
@Serializable
data class ChestDetailsDto(
    @SerialName("id") val id: String,
    @SerialName("product_id") val productId: String,
    @SerialName("category_id") val categoryId: String,
    @SerialName("price") val price: Int,
    @SerialName("landing_name") val landingName: String,
    @SerialName("image") val image: String,
    @SerialName("chest_price") val chestPrice: Int,
    @SerialName("users") val users: Int,
    @SerialName("prizes_in_chest") val prizesInChest: Int,
    @SerialName("max_chest_quantity") val maxChestQuantity: Int,
    @SerialName("quantity") val quantity: Int,
    @Serializable(with = ChestRaritySerializer::class)
    @SerialName("chest_rarity")
    val chestRarity: ChestRarityDto
) {
    fun toDomain(): ChestDetails{
        // Only price goes through convertPrice, and a null result becomes 0. chestPrice is copied
        // unchanged, so the two prices may be in different units.
        return ChestDetails(
            id = id,
            productId = productId,
            categoryId = categoryId,
            price = convertPrice(price) ?: 0,
            landingName = landingName,
            image = image,
            chestPrice = chestPrice,
            users = users,
            prizesInChest = prizesInChest,
            maxChestQuantity = maxChestQuantity,
            quantity = quantity,
            chestRarity = chestRarity.toDomain()
        )
    }
}
