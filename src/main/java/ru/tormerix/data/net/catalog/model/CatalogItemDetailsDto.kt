package ru.tormerix.data.net.catalog.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.tormerix.domain.catalog.model.CatalogItemDetails

/**
 * Properties with defaults may be missing from the JSON, while those without, such as
 * specification and landing, must be present or decoding fails.
 */
@Serializable
data class CatalogItemDetailsDto(
    val id: String,
    val image: String,
    val name: String,
    val video: VideoDto? = null,
    @SerialName("reviews_count") val reviewsCount: Int,
    val rating: Double,
    @SerialName("is_favorite") val isFavorite: Boolean,
    val colors: List<CatalogModelDto> = emptyList(),
    val shops: List<CatalogShopDto> = emptyList(),
    @SerialName("yandex_market") val yandexMarket: CatalogShopDto? = null,
    val specification: List<CatalogSpecificationDto>,
    @SerialName("instruction_url") val instructionUrl: String? = null,
    val features: List<String> = emptyList(),
    val landing: CatalogLandingDto,
    val price: Int,
    @SerialName("price_old") val priceOld: Int? = null,
    @SerialName("buy_button") val buyButton: CatalogShopDto? = null,
    @SerialName("url_3d") val linkTo3dVisualization: String? = null
) {
    fun toDomain(): CatalogItemDetails {
        // The colors set drops entries that are equal by the domain type's equality. currentModel
        // takes the first color flagged current, or null if none is. Price division is integer, so
        // 12999 becomes 129.
        return CatalogItemDetails(
            id = id,
            image = image,
            name = name,
            video = video?.toDomain(),
            responsesCount = reviewsCount,
            rating = rating,
            isFavorite = isFavorite,
            models = colors.map { it.toDomain() }.toSet(),
            currentModel = colors.find { it.current }?.toDomain(),
            shops = shops.map { it.toDomain() },
            yandexShop = yandexMarket?.toDomain(),
            productDescription = landing.toDomain(),
            specification = specification.map { it.toDomain() },
            instructionUrl = instructionUrl,
            features = features,
            // Prices arrive in hundredths of the currency unit
            price = price / 100,
            priceOld = priceOld?.let { it / 100 },
            buyButton = buyButton?.toDomain(),
            linkTo3dVisualization = linkTo3dVisualization
        )
    }
}
