/*
 * Holds the catalog item details screen's state, built from the domain details model by copying
 * its specification list and instruction link.
 */
package ru.tormerix.mobileapp.presentation.main.catalog.details.details

import ru.tormerix.domain.catalog.model.CatalogItemDetails
import ru.tormerix.domain.catalog.model.CatalogSpecification

data class CatalogDetailsUi(
    val characteristic: List<CatalogSpecification>,
    val instructionUrl: String?,
) {
    companion object {
        /**
         * The instruction URL passes through unchanged, so a null from the domain stays null here.
         */
        fun fromDomain(catalogItemDetails: CatalogItemDetails): CatalogDetailsUi {
            return CatalogDetailsUi(
                characteristic = catalogItemDetails.specification,
                instructionUrl = catalogItemDetails.instructionUrl,
            )
        }
    }
}
