/*
 * Loads the user's favorites for Paging 3, using item offsets as page keys. Each load runs the
 * favorites use case once, maps the result to UI items and also reports screen state through the
 * contentState and error LiveData passed in by the owner. A first page with no items sets EMPTY,
 * and so does an unauthorized failure. Any other failure on the first load sets ERROR and posts
 * FirstLoadingError. On later pages it posts only PageLoadingError. A refresh always starts again
 * from offset 0.
 */
package ru.tormerix.mobileapp.presentation.main.favorite.list

import androidx.lifecycle.MutableLiveData
import androidx.paging.PagingSource
import androidx.paging.PagingState
import kotlinx.coroutines.flow.single
import ru.tormerix.domain.catalog.favorites.GetFavoritesUseCase
import ru.tormerix.domain.catalog.favorites.model.GetFavoritesParams
import ru.tormerix.domain.catalog.model.CatalogSortType
import ru.tormerix.domain.catalog.model.PagedCatalog
import ru.tormerix.domain.common.Event
import ru.tormerix.domain.common.UnauthorizedFailure
import ru.tormerix.mobileapp.presentation.common.extentions.postEvent
import ru.tormerix.mobileapp.presentation.main.catalog.common.model.BaseCatalogError
import ru.tormerix.mobileapp.presentation.main.catalog.common.model.CatalogItemUi
import ru.tormerix.mobileapp.presentation.views.state.ContentState

class FavoritePagingSource(
    private val getFavoritesUseCase: GetFavoritesUseCase,
    private val contentState: MutableLiveData<ContentState>,
    private val error: MutableLiveData<Event<BaseCatalogError>>,
    private val sort: CatalogSortType
) : PagingSource<Int, CatalogItemUi>() {
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, CatalogItemUi> {
        // The key counts items, not pages, and a null key on the initial load becomes offset 0.
        val offset = params.key ?: DEFAULT_KEY
        val favoritesParams = GetFavoritesParams(
            params.loadSize,
            offset,
            sort
        )

        // the use case emits a single result
        val result: Result<PagedCatalog> = getFavoritesUseCase(favoritesParams).single()

        val exception = result.exceptionOrNull()
        if (exception == null) {
            // This cannot throw, because the exception was checked to be null.
            val pagedCatalog = result.getOrThrow()

            // EMPTY is set only when the first page reports a count of 0. A load at offset 20 with
            // a count of 0 still sets CONTENT.
            contentState.value =
                if (offset == DEFAULT_KEY && pagedCatalog.count == 0) {
                    ContentState.EMPTY
                } else {
                    ContentState.CONTENT
                }
            return LoadResult.Page(
                data = pagedCatalog.data.map { CatalogItemUi.fromDomain(it) },
                prevKey = null,
                nextKey = if (pagedCatalog.data.isEmpty()) {
                    // An empty page ends appending.
                    null
                } else {
                    // The offset advances by the size actually requested, so a larger initial load
                    // still lines up: offset 0 with loadSize 60 gives next key 60.
                    offset + params.loadSize
                }
            )
        } else {
            // An unauthorized failure sets no error event, only the empty state.
            if (exception is UnauthorizedFailure) {
                contentState.value = ContentState.EMPTY
            } else {
                // A null key marks the first load, including every refresh.
                if (params.key == null) {
                    contentState.value = ContentState.ERROR
                    error.postEvent(BaseCatalogError.FirstLoadingError(exception))
                } else {
                    error.postEvent(BaseCatalogError.PageLoadingError(exception))
                }
            }
            return LoadResult.Error(exception)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, CatalogItemUi>): Int? {
        // A null refresh key makes Paging pass a null key, so the reload starts at DEFAULT_KEY and
        // counts as a first load.
        return null // refresh from beginning
    }

    companion object {
        private const val DEFAULT_KEY = 0
    }
}
