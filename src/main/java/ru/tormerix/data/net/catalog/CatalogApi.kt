/*
 * Declares the Retrofit endpoints the catalog data layer calls: favorites, categories, product
 * listings and search, product details and similar items, cart actions, and text and video
 * reviews. Each method only builds a Call, and nothing goes over the network until the caller
 * executes it. CatalogDataSourceImpl produces these calls inside its executeWithResponse and
 * executeWithEmptyResponse lambdas. Path values are substituted into the relative URLs and query
 * values are appended, so every id passed in becomes a URL segment. Paged lists share the limit
 * and offset pair, and sorted lists take separate sort and order strings.
 */
package ru.tormerix.data.net.catalog

import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import ru.tormerix.data.net.catalog.model.ApiCatalogProduct
import ru.tormerix.data.net.catalog.model.ApiCatalogProductDetails
import ru.tormerix.data.net.catalog.model.ApiCatalogProductSimilar
import ru.tormerix.data.net.catalog.model.ApiCategoriesResult
import ru.tormerix.data.net.catalog.model.ApiProductSubscribe
import ru.tormerix.data.net.catalog.model.ApiResponsesResult
import ru.tormerix.data.net.catalog.model.ApiSubcategoriesResultDto
import ru.tormerix.data.net.catalog.reviews.model.AllReviewForItemAndTypeDto
import ru.tormerix.data.net.catalog.reviews.model.AllReviewForItemDto

internal interface CatalogApi {

    /**
     * Favorite toggles exist under both v1 and v2 paths. Each takes only the product id and
     * returns a raw ResponseBody rather than a parsed model.
     */
    @DELETE("v1/favorites/{product_id}")
    fun removeFromFavorite(
        @Path("product_id") productId: String,
    ): Call<ResponseBody>

    @POST("v1/favorites/{product_id}")
    fun addToFavorite(
        @Path("product_id") productId: String,
    ): Call<ResponseBody>

    @DELETE("v2/favorites/{product_id}")
    fun removeFromFavoriteWeb(
        @Path("product_id") productId: String,
    ): Call<ResponseBody>

    @POST("v2/favorites/{product_id}")
    fun addToFavoriteWeb(
        @Path("product_id") productId: String,
    ): Call<ResponseBody>

    @GET("v1/favorites")
    fun getFavorites(
        @Query("limit") limit: Int,
        @Query("offset") offset: Int,
        @Query("sort") sort: String,
        @Query("order") order: String
    ): Call<ApiCatalogProduct>

    @GET("v2/catalog/categories")
    fun getCategories(): Call<ApiCategoriesResult>

    @GET("v1/catalog/categories/{category_id}/subcategories")
    fun getSubcategories(
        @Path("category_id") categoryId: String,
    ): Call<ApiSubcategoriesResultDto>

    @GET("v2/catalog/categories/featured")
    fun getFeaturedCategories(
        @Query("limit") limit: Int,
    ): Call<ApiCategoriesResult>

    /**
     * sort and order default to null here. Retrofit leaves a null query parameter out of the URL,
     * which is how getCatalog requests an unsorted list.
     */
    @GET("v1/catalog/categories/{category_id}/products")
    fun getProducts(
        @Path("category_id") categoryId: String,
        @Query("limit") limit: Int,
        @Query("offset") offset: Int,
        @Query("sort") sort: String? = null,
        @Query("order") order: String? = null
    ): Call<ApiCatalogProduct>

    /**
     * Unlike getProducts, sort and order are non-null here, so a sort pair must always be
     * supplied. The search text is sent as a query value and is URL-encoded by Retrofit.
     */
    @GET("v1/catalog/products/search")
    fun searchProducts(
        @Query("limit") limit: Int,
        @Query("offset") offset: Int,
        @Query("sort") sort: String,
        @Query("order") order: String,
        @Query("search") search: String
    ): Call<ApiCatalogProduct>

    @GET("v1/catalog/categories/{category_id}/products/{product_id}")
    fun getProductDetails(
        @Path("category_id") categoryId: String,
        @Path("product_id") productId: String,
    ): Call<ApiCatalogProductDetails>

    @GET("v1/catalog/categories/{category_id}/products/{product_id}/similar")
    fun getSimilarProducts(
        @Path("category_id") categoryId: String,
        @Path("product_id") productId: String,
        @Query("limit") limit: Int,
        @Query("offset") offset: Int,
        @Query("sort") sort: String,
        @Query("order") order: String
    ): Call<ApiCatalogProductSimilar>

    @POST("v1/cart/add/{product_id}")
    fun addProductToBasket(
        @Path("product_id") productId: String,
    ): Call<ResponseBody>

    @POST("v1/cart/remove/{product_id}")
    fun removeProductFromBasket(
        @Path("product_id") productId: String,
    ): Call<ResponseBody>

    /**
     * Although it sits under the cart path, this returns a parsed ApiProductSubscribe model
     * instead of a raw body.
     */
    @POST("v1/cart/subscribe/{product_id}")
    fun cartSubscribe(
        @Path("product_id") productId: String,
    ): Call<ApiProductSubscribe>

    @POST("v1/cart/sync")
    fun cartSync(): Call<ResponseBody>

    @GET("v1/catalog/categories/{category_id}/products/{product_id}/reviews")
    fun getResponses(
        @Path("category_id") categoryId: String,
        @Path("product_id") productId: String,
        @Query("limit") limit: Int,
        @Query("offset") offset: Int
    ): Call<ApiResponsesResult>

    @GET("v1/catalog/categories/{category_id}/products/{product_id}/video-reviews/all")
    fun getAllReviewsForItem(
        @Path("category_id") categoryId: String,
        @Path("product_id") productId: String,
    ): Call<AllReviewForItemDto>

    /**
     * source selects the video-review channel. The data source fills it from ReviewType through
     * toPagingSourceDto, so a new channel needs a mapping there as well.
     */
    @GET("v1/catalog/categories/{category_id}/products/{product_id}/video-reviews/{source}")
    fun getAllReviewsForItemAndType(
        @Path("category_id") categoryId: String,
        @Path("product_id") productId: String,
        @Path("source") reviewType: String,
        @Query("limit") limit: Int,
        @Query("offset") offset: Int
    ): Call<AllReviewForItemAndTypeDto>

}
