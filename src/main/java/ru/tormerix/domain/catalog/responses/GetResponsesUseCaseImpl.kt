/*
 * Wraps the data source's response lookup in a cold flow that calls getResponses once each time it
 * is collected.
 */
package ru.tormerix.domain.catalog.responses

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.tormerix.domain.catalog.CatalogDataSource
import ru.tormerix.domain.catalog.responses.model.CatalogResponsesResult
import ru.tormerix.domain.catalog.responses.model.GetResponsesParams

class GetResponsesUseCaseImpl(
    private val catalogDataSource: CatalogDataSource
) : GetResponsesUseCase {
    override fun execute(param: GetResponsesParams): Flow<Result<CatalogResponsesResult>> {
        return flow {
            // Only success is emitted; an exception from getResponses reaches the collector
            // instead of becoming a Result.failure.
            emit(Result.success(catalogDataSource.getResponses(param)))
        }
    }
}
