package ru.tormerix.data.net.catalog

import ru.tormerix.data.net.common.RetrofitDataSource
import ru.tormerix.data.net.common.toBackendPair
import ru.tormerix.domain.catalog.CatalogDataSource
import ru.tormerix.domain.catalog.basket.model.CatalogBasketData
import ru.tormerix.domain.catalog.favorites.model.GetFavoritesParams
import ru.tormerix.domain.catalog.model.CatalogCategory
import ru.tormerix.domain.catalog.model.CatalogFavoriteData
import ru.tormerix.domain.catalog.model.CatalogItemDetails
import ru.tormerix.domain.catalog.model.CatalogProductParams
import ru.tormerix.domain.catalog.model.GetCatalogParams
import ru.tormerix.domain.catalog.model.PagedCatalog
import ru.tormerix.domain.catalog.model.ProductSubscribe
import ru.tormerix.domain.catalog.model.SearchProductsParams
import ru.tormerix.domain.catalog.model.SimilarProductParams
import ru.tormerix.domain.catalog.responses.model.CatalogResponsesResult
import ru.tormerix.domain.catalog.responses.model.GetResponsesParams
import ru.tormerix.domain.catalog.reviews.allreviewfortype.model.AllReviewForItemAndType
import ru.tormerix.domain.catalog.reviews.allreviewfortype.model.AllReviewForItemAndTypeRequestData
import ru.tormerix.domain.catalog.reviews.model.AllReviewForItem
import ru.tormerix.domain.catalog.reviews.model.AllReviewForItemRequestData
import ru.tormerix.domain.products.models.ReviewType

internal class CatalogDataSourceImpl(
    private val api: CatalogApi,
) : CatalogDataSource, RetrofitDataSource {
    /**
     * Requests one page of a category listing by limit and offset, with sorting dropped for two
     * fixed category ids.
     */
    override fun getCatalog(catalogParams: GetCatalogParams): PagedCatalog {
        return executeWithResponse {
            // The "new" and "popular" categories are requested without sorting
            val sortParams =
                if (catalogParams.categoryId == "new" || catalogParams.categoryId == "popular") {
                    // A null pair makes both sortParams?.first and sortParams?.second null, so
                    // sort and order are left out of the request entirely.
                    null
                } else {
                    catalogParams.sortType.toBackendPair()
                }
            api.getProducts(
                catalogParams.categoryId,
                catalogParams.limit,
                catalogParams.offset,
                sortParams?.first,
                sortParams?.second
            )
        }.toDomain()
    }

    override fun getCatalogCategories(): List<CatalogCategory> {
        return executeWithResponse {
            api.getCategories()
        }.toDomain()
    }

    override fun getCatalogSubcategories(categoryId: String): List<CatalogCategory> {
        return executeWithResponse {
            api.getSubcategories(categoryId)
        }.toDomain()
    }

    /**
     * Only params.limit is used here. The categoryId, offset and sortType carried by
     * GetCatalogParams do not reach the featured-categories request.
     */
    override fun getFeaturedCategories(params: GetCatalogParams): List<CatalogCategory> {
        return executeWithResponse {
            api.getFeaturedCategories(params.limit)
        }.toDomain()
    }

    override fun getCatalogItemDetails(productParams: CatalogProductParams): CatalogItemDetails {
        return executeWithResponse {
            api.getProductDetails(
                productParams.categoryId,
                productParams.productId
            )
        }.toDomain()
    }

    /**
     * Unlike getCatalog, this always sends a sort pair, even for the "new" and "popular" category
     * ids.
     */
    override fun getCatalogSimilar(similarProductParams: SimilarProductParams): PagedCatalog {
        return executeWithResponse {
            val sortParams = similarProductParams.sortType.toBackendPair()
            api.getSimilarProducts(
                similarProductParams.categoryId,
                similarProductParams.productId,
                similarProductParams.limit,
                similarProductParams.offset,
                sortParams.first,
                sortParams.second
            )
        }.toDomain()
    }

    /**
     * isFavorite is the wanted state after the change. When it is true the product is posted to
     * the v2 favorites endpoint, and when it is false it is deleted from that endpoint.
     */
    override fun changeFavorite(catalogFavoriteData: CatalogFavoriteData) {
        executeWithEmptyResponse {
            if (catalogFavoriteData.isFavorite) {
                api.addToFavoriteWeb(catalogFavoriteData.id)
            } else {
                api.removeFromFavoriteWeb(catalogFavoriteData.id)
            }
        }
    }

    /**
     * params.sort goes through the same toBackendPair conversion as the other listings, and its
     * non-null pair fills both query values.
     */
    override fun getFavorites(
        params: GetFavoritesParams
    ): PagedCatalog {
        return executeWithResponse {
            val sortParams = params.sort.toBackendPair()
            api.getFavorites(
                params.limit,
                params.offset,
                sortParams.first,
                sortParams.second
            )
        }.toDomain()
    }

    /**
     * Only productId from CatalogBasketData reaches the request, and no quantity or body is sent.
     */
    override fun addToBasket(catalogBasketData: CatalogBasketData) {
        executeWithEmptyResponse {
            api.addProductToBasket(catalogBasketData.productId)
        }
    }

    override fun removeFromBasket(catalogBasketData: CatalogBasketData) {
        executeWithEmptyResponse {
            api.removeProductFromBasket(catalogBasketData.productId)
        }
    }

    override fun cartSync() {
        executeWithEmptyResponse {
            api.cartSync()
        }
    }

    /**
     * Only productId goes into the request. The categoryId carried by CatalogProductParams is not
     * sent.
     */
    override fun productSubscribe(productParams: CatalogProductParams): ProductSubscribe {
        return executeWithResponse {
            api.cartSubscribe(productParams.productId)
        }.toDomain()
    }

    override fun getResponses(params: GetResponsesParams): CatalogResponsesResult {
        return executeWithResponse {
            api.getResponses(
                params.categoryId,
                params.productId,
                params.limit,
                params.offset
            )
        }.toDomain()
    }

    override fun getAllReviewsForItem(data: AllReviewForItemRequestData): AllReviewForItem {
        return executeWithResponse {
            api.getAllReviewsForItem(data.categoryId, data.productId)
        }.toDomain()
    }

    override fun getAllReviewsForItemAndType(data: AllReviewForItemAndTypeRequestData): AllReviewForItemAndType {
        return executeWithResponse {
            // reviewType is converted to the source path segment before the call. For example,
            // ReviewType.INSTA becomes the segment "instagram".
            api.getAllReviewsForItemAndType(
                data.categoryId,
                data.productId,
                data.reviewType.toPagingSourceDto(),
                data.limit,
                data.offset
            )
        }.toDomain()
    }

    /**
     * Maps each review type to the source segment of the video-reviews endpoint, so COMMENT
     * becomes "other". The when has no else branch, so adding a ReviewType value will not compile
     * until it is mapped here.
     */
    private fun ReviewType.toPagingSourceDto(): String {
        return when (this) {
            ReviewType.SHORTS -> "shorts"
            ReviewType.INSTA -> "instagram"
            ReviewType.YOUTUBE -> "youtube"
            ReviewType.COMMENT -> "other"
            ReviewType.NONE -> ""
        }
    }

    /**
     * Search has no unsorted case. sortType always yields a pair, and its halves go out together
     * with limit, offset and the search text.
     */
    override fun searchProducts(params: SearchProductsParams): PagedCatalog {
        return executeWithResponse {
            val sortParams = params.sortType.toBackendPair()
            api.searchProducts(
                params.limit,
                params.offset,
                sortParams.first,
                sortParams.second,
                params.search
            )
        }.toDomain()
    }
}
