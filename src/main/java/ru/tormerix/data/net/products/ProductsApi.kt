/*
 * Retrofit interface declaring two GET endpoints, one listing the current user's products and one
 * fetching a single product's detail by id; each returns an unexecuted Call.
 */
package ru.tormerix.data.net.products

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

import ru.tormerix.data.net.products.models.ProductDetailResponse
import ru.tormerix.data.net.products.models.ProductsResponse

interface ProductsApi {
    /**
     * Retrofit sends the include list as a repeated query parameter, one per element, such as
     * include=a&include=b.
     */
    @GET("v2/products/my")
    fun getMyProducts(
        @Query("include") include: List<String>
    ): Call<ProductsResponse>

    @GET("v2/products/{user_product_id}")
    fun getProductDetail(@Path("user_product_id") productId: String): Call<ProductDetailResponse>
}
