/*
 * Loads one product's details from the catalog data source each time the flow is collected and
 * emits them wrapped in a successful Result.
 */
package ru.tormerix.domain.catalog

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.tormerix.domain.catalog.model.CatalogItemDetails
import ru.tormerix.domain.catalog.model.CatalogProductParams

class FetchCatalogItemDetailsUseCaseImpl(
    private val dataSource: CatalogDataSource
) : FetchCatalogItemDetailsUseCase {
    override fun execute(param: CatalogProductParams): Flow<Result<CatalogItemDetails>> = flow {
        // Exceptions are not caught here, so collectors see them as flow errors rather than as
        // Result.failure.
        val itemDetails = dataSource.getCatalogItemDetails(param)

        emit(Result.success(itemDetails))
    }
}
