/*
 * Loads responses page by page for one product, using an offset as the paging key. Every load also
 * writes to LiveData shared with the view model. The first successful load sets the rating summary
 * once. Each success sets the content state to EMPTY or CONTENT. A failure posts an error event
 * whose type depends on whether it was the first load or a later page.
 */
package ru.tormerix.mobileapp.presentation.main.catalog.details.responses.list

import androidx.lifecycle.MutableLiveData
import androidx.paging.PagingSource
import androidx.paging.PagingState
import kotlinx.coroutines.flow.single
import ru.tormerix.domain.catalog.responses.GetResponsesUseCase
import ru.tormerix.domain.catalog.responses.model.CatalogResponse
import ru.tormerix.domain.catalog.responses.model.GetResponsesParams
import ru.tormerix.domain.common.Event
import ru.tormerix.mobileapp.presentation.common.extentions.postEvent
import ru.tormerix.mobileapp.presentation.main.catalog.details.responses.details.model.CatalogResponseError
import ru.tormerix.mobileapp.presentation.main.catalog.details.responses.list.model.CommonRatingUi
import ru.tormerix.mobileapp.presentation.views.state.ContentState

class CatalogResponsesPagingSource(
    private val getResponsesUseCase: GetResponsesUseCase,
    private val contentState: MutableLiveData<ContentState>,
    private val commonRatingLiveData: MutableLiveData<CommonRatingUi>,
    private val errorLiveData: MutableLiveData<Event<CatalogResponseError>>,
    private val categoryId: String,
    private val productId: String
) : PagingSource<Int, CatalogResponse>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, CatalogResponse> {
        // The key is an item offset; the first load has no key and starts at offset 0.
        val nextPageNumber = params.key ?: DEFAULT_KEY
        val getResponsesParams = GetResponsesParams(
            categoryId = categoryId,
            productId = productId,
            limit = params.loadSize,
            offset = nextPageNumber
        )
        // single() takes the one Result emitted by the use case flow and throws if the flow emits
        // none or more than one.
        return getResponsesUseCase.invoke(getResponsesParams).single().fold(
            onSuccess = { result ->
                if (commonRatingLiveData.value == null) {
                    commonRatingLiveData.value = CommonRatingUi(
                        rating = result.average,
                        responseCount = result.totalCount
                    )
                }
                contentState.value =
                    if (nextPageNumber == DEFAULT_KEY && result.totalCount == 0) ContentState.EMPTY else ContentState.CONTENT
                LoadResult.Page(
                    data = result.responses,
                    prevKey = null,
                    nextKey = if (result.responses.isEmpty()) null else nextPageNumber + params.loadSize
                )
            },
            onFailure = { throwable ->
                if (params.key == null) {
                    contentState.value = ContentState.ERROR
                    errorLiveData.postEvent(CatalogResponseError.FirstLoadingError(throwable))
                } else {
                    errorLiveData.postEvent(CatalogResponseError.PageLoadingError(throwable))
                }
                LoadResult.Error(throwable)
            }
        )
    }

    /**
     * Returning null makes every refresh restart from offset 0.
     */
    override fun getRefreshKey(state: PagingState<Int, CatalogResponse>): Int? = null

    companion object {
        private const val DEFAULT_KEY = 0
    }
}
