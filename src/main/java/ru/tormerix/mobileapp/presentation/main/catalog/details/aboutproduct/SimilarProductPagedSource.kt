/*
 * Loads similar products page by page for the Paging library. Each load asks the use case for one
 * page of the product's parameters and maps the domain items to CatalogItemUi. It then works out
 * the next key from the total count. A failure is posted to the shared error LiveData as a
 * snackbar event and also returned as a load error.
 */
package ru.tormerix.mobileapp.presentation.main.catalog.details.aboutproduct

import androidx.lifecycle.MutableLiveData
import androidx.paging.PagingSource
import androidx.paging.PagingState
import kotlinx.coroutines.flow.single
import ru.tormerix.domain.catalog.GetSimilarProductsUseCase
import ru.tormerix.domain.catalog.model.SimilarProductParams
import ru.tormerix.domain.common.Event
import ru.tormerix.mobileapp.presentation.common.extentions.postEvent
import ru.tormerix.mobileapp.presentation.main.catalog.common.model.CatalogItemUi
import ru.tormerix.mobileapp.presentation.main.catalog.details.CatalogDetailsEvent

class SimilarProductPagedSource(
    private val error: MutableLiveData<Event<CatalogDetailsEvent>>,
    private val getSimilarProducts: GetSimilarProductsUseCase,
    private val productParams: SimilarProductParams
) : PagingSource<Int, CatalogItemUi>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, CatalogItemUi> {
        // A null key comes on the first load and on every refresh, because getRefreshKey returns
        // null, so both start at page 0.
        val loadingPage = params.key ?: 0
        // single() takes the one emitted Result; a flow that emits nothing or more than one value
        // throws here instead of giving a failure.
        val result = getSimilarProducts.invoke(productParams.copy(offset = loadingPage)).single()

        return result.fold(
            onSuccess = { catalog ->
                val nextKey = getNextKey(
                    currentKey = loadingPage,
                    totalCount = catalog.count,
                    step = params.loadSize /// кол-во записей, которое скачивает paging
                )

                LoadResult.Page(
                    data = catalog.data.map { CatalogItemUi.fromDomain(it) },
                    prevKey = params.key,
                    nextKey = nextKey
                )
            },
            onFailure = { throwable ->
                error.postEvent(CatalogDetailsEvent.SnackError(throwable))
                LoadResult.Error(throwable)
            }
        )
    }

    // return null if no more items to be loaded
    private fun getNextKey(
        currentKey: Int,
        totalCount: Int,
        step: Int
    ): Int? {
        // Example: key 20 with step 20 and total 45 gives 40, while key 40 gives 60, which is
        // above 45, so null ends paging. A sum equal to the total still returns a key.
        val key = currentKey + step

        return if (key > totalCount) {
            null
        } else {
            key
        }
    }

    override fun getRefreshKey(state: PagingState<Int, CatalogItemUi>): Int? {
        return null
    }
}
