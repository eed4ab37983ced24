/*
 * Declares the blocking catalog operations that use cases call inside their flow builders; none
 * are suspend functions, so the work runs in whatever context collects the flow unless a caller
 * shifts it.
 */
package ru.tormerix.domain.catalog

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

interface CatalogDataSource {

    /**
     * Returns one page of products, sharing the PagedCatalog shape with search, similar items and
     * favorites.
     */
    fun getCatalog(catalogParams: GetCatalogParams): PagedCatalog

    fun getCatalogItemDetails(productParams: CatalogProductParams): CatalogItemDetails

    fun productSubscribe(productParams: CatalogProductParams): ProductSubscribe

    /**
     * Returns nothing, so callers treat a normal return as success and an exception as failure;
     * the basket methods below follow the same contract.
     */
    fun changeFavorite(catalogFavoriteData: CatalogFavoriteData)

    fun addToBasket(catalogBasketData: CatalogBasketData)
    fun removeFromBasket(catalogBasketData: CatalogBasketData)

    /**
     * Takes no input and returns nothing, so any outcome is visible only through later reads or a
     * thrown exception.
     */
    fun cartSync()

    fun getCatalogCategories(): List<CatalogCategory>

    /**
     * Takes the same GetCatalogParams as getCatalog but returns a flat list of categories rather
     * than a page.
     */
    fun getFeaturedCategories(params: GetCatalogParams): List<CatalogCategory>

    fun searchProducts(params: SearchProductsParams): PagedCatalog
    /**
     * Subcategories are looked up by a bare category id string rather than a params object.
     */
    fun getCatalogSubcategories(categoryId: String): List<CatalogCategory>
    fun getCatalogSimilar(similarProductParams: SimilarProductParams): PagedCatalog

    fun getFavorites(params: GetFavoritesParams): PagedCatalog

    fun getResponses(params: GetResponsesParams): CatalogResponsesResult

    /**
     * Reviews come in two forms: all reviews for an item, or only those for an item and a given
     * type, each with its own request and result models.
     */
    fun getAllReviewsForItem(data: AllReviewForItemRequestData): AllReviewForItem

    fun getAllReviewsForItemAndType(data: AllReviewForItemAndTypeRequestData): AllReviewForItemAndType
}
