/*
 * Holds one chest entry decoded from snake_case JSON, with rarity read by a custom serializer, and
 * turns it into a domain Chest.
 */
package ru.tormerix.data.net.games.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.tormerix.data.net.games.models.serializers.ChestRaritySerializer
import ru.tormerix.domain.games.models.Chest

@Serializable
data class ChestDto(
    val id: String,
    val users: Int,
    val quantity: Int,
    @SerialName("max_chest_quantity")
    val maxChestQuantity: Int,
    @SerialName("chest_price")
    val chestPrice: Int,
    @SerialName("chest_rarity")
    @Serializable(with = ChestRaritySerializer::class)
    val chestRarity: ChestRarityDto
) {
    fun toDomain(): Chest {
        // Arguments are positional, so their order must follow the Chest constructor; users goes
        // after maxChestQuantity here, not in the DTO's declaration order.
        return Chest(
            id,
            quantity,
            maxChestQuantity,
            users,
            chestPrice,
            chestRarity.toDomain()
        )
    }
}
