/*
 * Converts chest rarity between a JSON string and ChestRarityDto, reading any letter case and
 * writing lowercase names. Values that match no constant become a fallback constant instead of
 * failing the whole parse.
 */
package ru.tormerix.data.net.games.models.serializers

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import ru.tormerix.data.net.games.models.ChestRarityDto
import timber.log.Timber

object ChestRaritySerializer : KSerializer<ChestRarityDto> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("ChestRarityDto", PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder): ChestRarityDto {
        return try {
            // Uppercasing the text lets "rare" or "Rare" match a constant named RARE. valueOf
            // throws IllegalArgumentException for any other text.
            ChestRarityDto.valueOf(decoder.decodeString().uppercase())
        } catch (e: IllegalArgumentException) {
            // Unknown rarity values fall back to NOTHING
            Timber.e(e, "ChestRaritySerializer")
            ChestRarityDto.NOTHING
        }
    }

    override fun serialize(encoder: Encoder, value: ChestRarityDto) {
        // The lowercase name reads back to the same constant through deserialize.
        encoder.encodeString(value.name.lowercase())
    }

}
