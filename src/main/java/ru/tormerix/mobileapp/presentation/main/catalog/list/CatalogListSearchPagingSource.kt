/*
 * Pages product search results for one query string in a fixed sort order. It reuses
 * BaseCatalogPagingSource with the search use case and passes totalCountLiveData where the
 * category source passes categoryNameLiveData. It builds SearchProductsParams from the stored
 * query and sort plus each offset and limit.
 */
package ru.tormerix.mobileapp.presentation.main.catalog.list

import androidx.lifecycle.MutableLiveData
import ru.tormerix.domain.catalog.SearchProductsUseCase
import ru.tormerix.domain.catalog.model.CatalogSortType
import ru.tormerix.domain.catalog.model.SearchProductsParams
import ru.tormerix.domain.common.Event
import ru.tormerix.mobileapp.presentation.main.catalog.common.model.BaseCatalogError
import ru.tormerix.mobileapp.presentation.views.state.ContentState

class CatalogListSearchPagingSource(
    contentState: MutableLiveData<ContentState>,
     error: MutableLiveData<Event<BaseCatalogError>>,
     searchProductsUseCase: SearchProductsUseCase,
    totalCountLiveData: MutableLiveData<Int?>,
    private val search: String,
    private val sortType: CatalogSortType
) : BaseCatalogPagingSource<SearchProductsParams>(
    contentState = contentState,
    error = error,
    loadCatalogUseCase = searchProductsUseCase,
    totalCountLiveData = totalCountLiveData
) {
    /**
     * The query text is fixed per instance, so a new search needs a new source. For example,
     * offset 40 and limit 20 give params for that same query and sort.
     */
    override fun createLoadParams(
        offset: Int,
        limit: Int
    ): SearchProductsParams = SearchProductsParams(
        limit = limit,
        offset = offset,
        sortType = sortType,
        search = search
    )
}
