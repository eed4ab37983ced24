/*
 * Serves product lists and product details from ProductsApi. Each call runs inside
 * executeWithResponse, and the response body is then mapped to domain models.
 */
package ru.tormerix.data.net.products

import ru.tormerix.data.net.common.RetrofitDataSource
import ru.tormerix.domain.products.ProductsDataSource
import ru.tormerix.domain.products.models.MainProduct
import ru.tormerix.domain.products.models.ProductWith
import ru.tormerix.data.net.toApi
import ru.tormerix.data.net.toDomain

class ProductsDataSourceImpl(private val productsApi: ProductsApi) : ProductsDataSource,
    RetrofitDataSource {
    override fun getMyProducts(include: List<ProductWith>?): List<MainProduct> {
        return executeWithResponse {
            // A null include list is sent as an empty list, so the API always gets a list.
            val apiProduct = include?.map { it.toApi() } ?: emptyList()
            productsApi.getMyProducts(apiProduct)
        }.products.map { it.toDomain() }
    }

    override fun getProductDetails(productId: String): MainProduct.Product {
        return executeWithResponse {
            // A response with no product throws.
            productsApi.getProductDetail(productId)
        }.product!!.toDomain()
    }

}
