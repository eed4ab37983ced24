/*
 * Fixes the type arguments of FlowUseCase to SimilarProductParams and PagedCatalog, adding no
 * members of its own.
 */
package ru.tormerix.domain.catalog

import ru.tormerix.domain.catalog.model.PagedCatalog
import ru.tormerix.domain.catalog.model.SimilarProductParams
import ru.tormerix.domain.common.FlowUseCase

interface GetSimilarProductsUseCase : FlowUseCase<SimilarProductParams, PagedCatalog>
