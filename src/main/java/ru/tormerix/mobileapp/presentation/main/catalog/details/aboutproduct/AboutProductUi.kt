/*
 * Builds the product details screen as an ordered list of sealed-class blocks, each holding only
 * the data its section shows. The companion's fromDomain maps one CatalogItemDetails, plus an
 * optional paging flow of similar items, into that list in a fixed order. Optional sections are
 * left out when their source data is missing or empty, so a renderer can handle the result with a
 * plain when over the subtypes.
 */
package ru.tormerix.mobileapp.presentation.main.catalog.details.aboutproduct

import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow
import ru.tormerix.domain.catalog.model.CatalogItemDescription
import ru.tormerix.domain.catalog.model.CatalogItemDetails
import ru.tormerix.domain.catalog.model.CatalogItemModel
import ru.tormerix.domain.catalog.model.CatalogShop
import ru.tormerix.domain.catalog.model.CatalogVideo
import ru.tormerix.mobileapp.presentation.main.catalog.common.model.CatalogItemUi

sealed class AboutProductUi {

    data class Preview(
        val image: String,
        val isFavorite: Boolean,
        val linkTo3dVisualization: String?,
    ) : AboutProductUi()

    data class Title(
        val title: String
    ) : AboutProductUi()

    /**
     * Price is always emitted, so buyButtonInfo and oldPrice may each be null and the renderer has
     * to handle those cases.
     */
    data class Price(
        val price: Int,
        val oldPrice: Int?,
        val buyButtonInfo: CatalogShop?,
    ) : AboutProductUi()

    data class Rating(
        val rating: Double,
        val responses: Int
    ) : AboutProductUi()

    data class Model(
        val models: Set<CatalogItemModel>,
        val selectedModel: CatalogItemModel
    ) : AboutProductUi()

    data class Links(
        val links: List<CatalogShop>
    ) : AboutProductUi()

    data class Video(
        val video: CatalogVideo
    ) : AboutProductUi()

    data class Landing(
        val landing: List<String>
    ) : AboutProductUi()

    data class Description(
        val description: List<CatalogItemDescription>
    ) : AboutProductUi()

    data class Similar(
        val similarItems: Flow<PagingData<CatalogItemUi>>
    ) : AboutProductUi()


    companion object {

        fun fromDomain(
            catalogItem: CatalogItemDetails,
            similarItems: Flow<PagingData<CatalogItemUi>>?,
        ): List<AboutProductUi> {
            // Links appears only when shops is non-empty, so a yandexShop with no shops adds no
            // section; otherwise yandexShop goes last and is dropped if null, e.g. shops [A, B]
            // with yandexShop Y gives [A, B, Y].
            val links = if(catalogItem.shops.isNotEmpty()) {
                AboutProductUi.Links(
                    links = (catalogItem.shops + catalogItem.yandexShop).filterNotNull()
                )
            } else { null }
            // listOfNotNull keeps argument order and drops only nulls, so Preview, Title, Price,
            // Rating, Landing and Description are always present in this position.
            return listOfNotNull(
                Preview(
                    image = catalogItem.image,
                    isFavorite = catalogItem.isFavorite,
                    linkTo3dVisualization = catalogItem.linkTo3dVisualization
                ),
                Title(
                    title = catalogItem.name
                ),
                Price(
                    price = catalogItem.price,
                    oldPrice = catalogItem.priceOld,
                    buyButtonInfo = catalogItem.buyButton
                ),
                Rating(
                    rating = catalogItem.rating,
                    responses = catalogItem.responsesCount
                ),
                if(catalogItem.models.isNotEmpty()) {
                    // Reached only for a non-empty set, so first() cannot throw; without
                    // currentModel it picks the set's first element in iteration order.
                    Model(
                        models = catalogItem.models,
                        selectedModel = catalogItem.currentModel ?: catalogItem.models.first(),
                    )
                } else null,
                links,
                catalogItem.video?.let {
                    // Video is emitted only when the item has a video.
                    Video(video = it)
                },
                Landing(
                    landing = catalogItem.features
                ),
                Description(
                    description = catalogItem.productDescription
                ),
                similarItems?.let {
                    // A null flow from the caller omits the similar-items section entirely.
                    Similar(
                        similarItems = similarItems
                    )
                }
            )
        }
    }
}
