/*
 * Pages the products of one category in a fixed sort order. The LiveData holders and the catalog
 * use case are handed to BaseCatalogPagingSource, and this class only turns each offset and limit
 * into a request that carries the categoryId and sortType given to the constructor.
 */
package ru.tormerix.mobileapp.presentation.main.catalog.list

import androidx.lifecycle.MutableLiveData
import ru.tormerix.domain.catalog.GetCatalogUseCase
import ru.tormerix.domain.catalog.model.CatalogSortType
import ru.tormerix.domain.catalog.model.GetCatalogParams
import ru.tormerix.domain.common.Event
import ru.tormerix.mobileapp.presentation.main.catalog.common.model.BaseCatalogError
import ru.tormerix.mobileapp.presentation.views.state.ContentState

class CatalogListPagingSource(
    contentState: MutableLiveData<ContentState>,
    error: MutableLiveData<Event<BaseCatalogError>>,
    getCatalogUseCase: GetCatalogUseCase,
    categoryNameLiveData: MutableLiveData<String>,
    private val categoryId: String,
    private val sortType: CatalogSortType
) : BaseCatalogPagingSource<GetCatalogParams>(
    contentState = contentState,
    error = error,
    loadCatalogUseCase = getCatalogUseCase,
    categoryNameLiveData = categoryNameLiveData
) {
    /**
     * Category and sort are fixed for the life of this source, so changing either needs a new
     * instance. For example, offset 20 and limit 20 give params for the same category with those
     * numbers.
     */
    override fun createLoadParams(
        offset: Int,
        limit: Int
    ): GetCatalogParams = GetCatalogParams(
        categoryId = categoryId,
        limit = limit,
        offset = offset,
        sortType = sortType
    )
}
