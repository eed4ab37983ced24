/*
 * Binds FlowUseCase to CatalogProductParams and CatalogItemDetails as a contract with no body of
 * its own.
 */
package ru.tormerix.domain.catalog

import ru.tormerix.domain.catalog.model.CatalogItemDetails
import ru.tormerix.domain.catalog.model.CatalogProductParams
import ru.tormerix.domain.common.FlowUseCase

interface FetchCatalogItemDetailsUseCase: FlowUseCase<CatalogProductParams, CatalogItemDetails>
