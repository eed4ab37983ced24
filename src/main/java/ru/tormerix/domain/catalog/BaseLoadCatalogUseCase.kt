/*
 * Fixes the flow use-case result type to a paged catalog while leaving the parameter type open.
 */
package ru.tormerix.domain.catalog

import ru.tormerix.domain.catalog.model.PagedCatalog
import ru.tormerix.domain.common.FlowUseCase

interface BaseLoadCatalogUseCase<P> : FlowUseCase<P, PagedCatalog>
