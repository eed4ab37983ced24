/*
 * Builds a paged LiveData of one product's responses, chosen by category and product id. It also
 * exposes the loading state, the overall rating and one-shot errors as read-only LiveData. The
 * paging source gets the mutable holders directly and fills them while it loads. This view model
 * only creates those holders and hands them over.
 */
package ru.tormerix.mobileapp.presentation.main.catalog.details.responses.list

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.liveData
import ru.tormerix.domain.catalog.responses.GetResponsesUseCase
import ru.tormerix.domain.catalog.responses.model.CatalogResponse
import ru.tormerix.domain.common.Event
import ru.tormerix.mobileapp.presentation.common.extentions.asLiveData
import ru.tormerix.mobileapp.presentation.main.catalog.details.responses.details.model.CatalogResponseError
import ru.tormerix.mobileapp.presentation.main.catalog.details.responses.list.model.CommonRatingUi
import ru.tormerix.mobileapp.presentation.views.state.ContentState

class CatalogResponsesViewModel(
    private val categoryId: String,
    private val productId: String,
    private val getResponsesUseCase: GetResponsesUseCase,
) : ViewModel() {

    private val _contentState = MutableLiveData(ContentState.LOADING)
    val contentState = _contentState.asLiveData()

    private val _error = MutableLiveData<Event<CatalogResponseError>>()
    val error = _error.asLiveData()

    private val _commonRatingLiveData = MutableLiveData<CommonRatingUi>()
    val commonRatingLiveData = _commonRatingLiveData.asLiveData()
    val responsesLiveData: LiveData<PagingData<CatalogResponse>>

    init {
        // The pages are cached in viewModelScope, so loaded pages survive configuration changes
        // and observers share them. The factory lambda runs for every new paging source, for
        // example after a refresh, and first resets the content state to LOADING.
        responsesLiveData = Pager(PagingConfig(pageSize = PAGE_SIZE, initialLoadSize = PAGE_SIZE)) {
            CatalogResponsesPagingSource(
                getResponsesUseCase, _contentState,
                _commonRatingLiveData, _error,
                categoryId, productId)
                .also { _contentState.value = ContentState.LOADING }
        }.liveData.cachedIn(viewModelScope)
    }

    var isLoadingPageError = false

    companion object {
        /**
         * The page size and the first load size are both 10, so the first request fetches exactly
         * one page instead of Paging's default load of three pages.
         */
        private const val PAGE_SIZE = 10
    }
}
