/*
 * Declares the use case that maps GetResponsesParams to CatalogResponsesResult through the shared
 * FlowUseCase contract, adding no members of its own.
 */
package ru.tormerix.domain.catalog.responses

import ru.tormerix.domain.catalog.responses.model.CatalogResponsesResult
import ru.tormerix.domain.catalog.responses.model.GetResponsesParams
import ru.tormerix.domain.common.FlowUseCase

interface GetResponsesUseCase : FlowUseCase<GetResponsesParams, CatalogResponsesResult>
