package ru.tormerix.data.net.catalog.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.tormerix.domain.catalog.model.PagedCatalog

/**
 * Decoding fails when products or total_count is absent; only the category fields default to null.
 */
@Serializable
data class ApiCatalogProduct(
    /**
     * Id категории
     */
    @SerialName("category_id")
    val categoryId: String? = null,
    @SerialName("category_name")
    val categoryName: String? = null,
    /**
     * Список товаров
     */
    @SerialName("products")
    val products: List<CatalogProductDto>,
    /**
     * Общее количество товаров
     */
    @SerialName("total_count")
    val totalCount: Int
) {
    /**
     * Преобразует в доменную модель
     */
    fun toDomain(): PagedCatalog = PagedCatalog(
        totalCount,
        products.map { it.toDomain() },
        categoryId,
        categoryName
    )
}
