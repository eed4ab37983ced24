/*
 * Binds BaseLoadCatalogUseCase to GetCatalogParams as its own type, declaring no members.
 */
package ru.tormerix.domain.catalog

import ru.tormerix.domain.catalog.model.GetCatalogParams

interface GetCatalogUseCase : BaseLoadCatalogUseCase<GetCatalogParams>
