package ru.tormerix.data.net.catalog.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.tormerix.domain.catalog.model.CatalogItemDetails

/**
 * Internal, so it is visible only within its own module.
 */
@Serializable
internal data class ApiCatalogProductDetails(
    @SerialName("product")
    val product: CatalogItemDetailsDto
){
    /**
     * Преобразует в доменную модель
     */
    fun toDomain(): CatalogItemDetails = product.toDomain()
}
