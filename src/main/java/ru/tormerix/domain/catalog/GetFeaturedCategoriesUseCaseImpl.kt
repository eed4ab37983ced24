/*
 * Emits the featured categories that the data source returns for the given catalog parameters, as
 * a single success result each time the flow is collected.
 */
package ru.tormerix.domain.catalog

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.tormerix.domain.catalog.model.CatalogCategory
import ru.tormerix.domain.catalog.model.GetCatalogParams

class GetFeaturedCategoriesUseCaseImpl(
    private val dataSource: CatalogDataSource
) : GetFeaturedCategoriesUseCase {

    /**
     * This takes the same parameter type as the paged catalog request but yields a plain category
     * list.
     */
    override fun execute(param: GetCatalogParams): Flow<Result<List<CatalogCategory>>> = flow {
        emit(Result.success(dataSource.getFeaturedCategories(param)))
    }
}
