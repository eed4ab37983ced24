/*
 * Paging source that loads catalog items by offset through a use case and mirrors each load's
 * outcome into shared LiveData. Subclasses only turn an offset and a limit into the use case's
 * parameters. The load function takes the flow's single result, updates the error or first-page
 * state, then maps the result to a forward-only page whose keys are item offsets.
 */
package ru.tormerix.mobileapp.presentation.main.catalog.list

import androidx.lifecycle.MutableLiveData
import androidx.paging.PagingSource
import androidx.paging.PagingState
import kotlinx.coroutines.flow.single
import ru.tormerix.domain.catalog.BaseLoadCatalogUseCase
import ru.tormerix.domain.common.Event
import ru.tormerix.mobileapp.presentation.common.extentions.postEvent
import ru.tormerix.mobileapp.presentation.main.catalog.common.model.BaseCatalogError
import ru.tormerix.mobileapp.presentation.main.catalog.common.model.CatalogItemUi
import ru.tormerix.mobileapp.presentation.views.state.ContentState

abstract class BaseCatalogPagingSource<P>(
    private val contentState: MutableLiveData<ContentState>,
    private val error: MutableLiveData<Event<BaseCatalogError>>,
    private val loadCatalogUseCase: BaseLoadCatalogUseCase<P>,
    private val categoryNameLiveData: MutableLiveData<String>? = null,
    private val totalCountLiveData: MutableLiveData<Int?>? = null,
) : PagingSource<Int, CatalogItemUi>() {
    abstract fun createLoadParams(offset: Int, limit: Int): P

    /**
     * Returning null means a refresh always restarts from offset 0, so the first-page state
     * updates run again.
     */
    override fun getRefreshKey(state: PagingState<Int, CatalogItemUi>): Int? = null

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, CatalogItemUi> {
        val offset = params.key ?: DEFAULT_KEY
        return loadCatalogUseCase(createLoadParams(offset, params.loadSize))
            .single()
            .also trackEvent@{ result ->
                result.exceptionOrNull()
                    ?.let {
                        // A null key marks the initial load. Its failure switches the whole screen
                        // to the error state, while a later page failure only posts a page error.
                        if (params.key == null) {
                            contentState.value = ContentState.ERROR
                            error.postEvent(BaseCatalogError.FirstLoadingError(it))
                        } else error.postEvent(BaseCatalogError.PageLoadingError(it))
                        return@trackEvent
                    }

                // On success, only the first page (offset 0) changes screen state. A zero count
                // shows the empty state; otherwise the total count, the content state and any
                // category name are published.
                result.getOrThrow()
                    .run {
                        if (offset == DEFAULT_KEY && count == 0) {
                            contentState.value = ContentState.EMPTY
                        } else {
                            if (offset == DEFAULT_KEY) {
                                totalCountLiveData?.postValue(count)
                                contentState.value = ContentState.CONTENT
                                categoryName?.also { categoryNameLiveData?.postValue(it) }
                            }
                        }
                    }
            }
            .fold(
                onSuccess = { catalog ->
                    catalog.run {
                        LoadResult.Page(
                            data = data.map(CatalogItemUi::fromDomain),
                            prevKey = null,
                            nextKey = if (data.isEmpty()) null else offset + params.loadSize
                        )
                    }
                },
                onFailure = { LoadResult.Error(it) }
            )
    }

    companion object {
        private const val DEFAULT_KEY = 0
    }
}
