/*
 * Rarity values decoded by ChestRaritySerializer and mapped to the domain ChestRarity by constant
 * name.
 */
package ru.tormerix.data.net.games.models

import kotlinx.serialization.Serializable

import ru.tormerix.data.net.games.models.serializers.ChestRaritySerializer
import ru.tormerix.domain.games.models.ChestRarity

@Serializable(with = ChestRaritySerializer::class)
enum class ChestRarityDto {
    COMMON,
    RARE,
    GOLD_RARE,
    LEGENDARY,
    EPIC,
    NEW_YEAR,
    WOMENS_DAY,
    NOTHING;

    fun toDomain(): ChestRarity {
        // Throws if ChestRarity has no constant with the same name.
        return ChestRarity.valueOf(this.name)
    }
}
