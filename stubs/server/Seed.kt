/*
 * Stand-in for the app's backend (not part of the app): the seed data (catalog, content, game and
 * game history) as read from stubs/server/seed.json at start, plus the JSON and time helpers the
 * server uses to write its answers.
 */
package stubserver

import java.io.File
import java.time.Instant
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

@Serializable
class Seed(
    val zone: String,
    val stores: List<String>,
    val receiptCoinsPerProduct: Int,
    val categories: List<SeedCategory>,
    val products: List<SeedProduct>,
    val reviews: List<SeedReview>,
    val videos: List<SeedVideo>,
    val stories: List<SeedStory>,
    val promos: List<SeedPromo>,
    val reviewTargets: List<SeedTarget>,
    val game: SeedGame,
    val history: List<SeedHistoryGame>,
) {
    companion object {
        fun read(path: String): Seed =
            Json { ignoreUnknownKeys = true }.decodeFromString(serializer(), File(path).readText())
    }
}

@Serializable
class SeedCategory(val id: String, val name: String, val parent: String? = null, val tormerixId: String? = null, val featured: Boolean = false)

@Serializable
class SeedProduct(
    val id: String, val category: String, val name: String, val landingName: String? = null,
    val price: Int, val priceOld: Int? = null, val popularity: Int, val createdAt: String,
    val available: Int? = null, val frontSale: Int = 0, val guaranteeMonths: Long = 12,
    val model: String? = null, val color: String? = null, val spec: List<List<String>>,
    val features: List<String> = emptyList(), val about: String = "",
)

@Serializable
class SeedReview(
    val product: String, val nickname: String, val rating: Double, val createdAt: String, val shop: String,
    val common: String? = null, val pros: String? = null, val cons: String? = null,
)

@Serializable
class SeedVideo(val product: String, val source: String, val name: String, val date: String)

@Serializable
class SeedStory(val id: String, val title: String)

@Serializable
class SeedPromo(val id: String, val name: String, val sort: Int)

@Serializable
class SeedTarget(val code: String, val coins: Int)

@Serializable
class SeedGame(
    val id: String, val startsInMinutes: Long, val buyMinutes: Long, val openMinutes: Long,
    val nextGameAfterMinutes: Long, val randomSeed: Long, val chests: List<SeedChest>,
)

@Serializable
class SeedChest(
    val id: String, val rarity: String, val price: Int, val maxPerUser: Int, val winPercent: Int,
    val otherPlayers: Int, val prizes: List<SeedPrize>,
)

@Serializable
class SeedPrize(val product: String, val quantity: Int)

@Serializable
class SeedHistoryGame(val id: String, val startsAt: String, val endsAt: String, val players: Int, val prizes: List<SeedHistoryPrize>)

@Serializable
class SeedHistoryPrize(val product: String, val quantity: Int, val rarity: String, val chestPrice: Int, val winners: List<SeedWinner>)

@Serializable
class SeedWinner(val firstName: String, val lastName: String, val city: String, val phone: String)

/** Any Kotlin value (null, String, Number, Boolean, Map, Iterable, JsonElement) as JSON. */
fun json(v: Any?): JsonElement = when (v) {
    null -> JsonNull
    is JsonElement -> v
    is String -> JsonPrimitive(v)
    is Number -> JsonPrimitive(v)
    is Boolean -> JsonPrimitive(v)
    is Map<*, *> -> JsonObject(v.entries.associate { it.key.toString() to json(it.value) })
    is Iterable<*> -> JsonArray(v.map(::json))
    else -> error("not JSON: $v")
}

/** A JSON object with its keys in the given order; every key is written, null ones as null. */
fun obj(vararg pairs: Pair<String, Any?>) = JsonObject(linkedMapOf(*pairs.map { it.first to json(it.second) }.toTypedArray()))

/** ISO-8601 with an offset and seconds ("2025-05-01T10:00:00+03:00"), as ZonedDateTime.parse needs. */
fun iso(t: Instant, zone: ZoneOffset): String =
    DateTimeFormatter.ISO_OFFSET_DATE_TIME.format(t.truncatedTo(ChronoUnit.SECONDS).atOffset(zone))
