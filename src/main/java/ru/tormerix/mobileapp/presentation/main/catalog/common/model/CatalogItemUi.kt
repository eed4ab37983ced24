/*
 * Holds one catalog product in screen form, built from the domain Catalog by fromDomain; favorite,
 * sale, cart, stock and subscription fields are var and can change in place.
 */
package ru.tormerix.mobileapp.presentation.main.catalog.common.model

import ru.tormerix.domain.catalog.model.Catalog
import ru.tormerix.domain.catalog.model.CatalogSpecification

data class CatalogItemUi(
    val id: String,
    val categoryId: String,
    val name: String,
    val image: String?,
    var isFavorite: Boolean,
    var isFrontSale: Int,
    var cartQuantity: Int,
    var availableQuantity: Int?,
    val price: Int,
    val priceOld: Int?,
    val rating: Double,
    val responses: Int,
    val specifications: List<CatalogSpecification>,
    var isSubscribed: Boolean
) {
    companion object {
        /**
         * Passes the Catalog fields by position, so their order must match the constructor;
         * several are Int, so a reordering would swap values without a compile error.
         */
        fun fromDomain(catalog: Catalog): CatalogItemUi =
            catalog.run {
                CatalogItemUi(
                    id,
                    categoryId,
                    name,
                    image,
                    isFavorite,
                    isFrontSale,
                    cartQuantity,
                    availableQuantity,
                    price,
                    priceOld,
                    rating,
                    responses,
                    specifications,
                    isSubscribed
                )
            }

    }
}
