/*
 * Loads catalog categories through the use case on creation and on each retry, and exposes the
 * list, a content state and errors as read-only LiveData. Each load sets LOADING when the flow
 * starts and takes its single result. Success sets EMPTY or CONTENT and then the list; failure
 * sets ERROR and posts an error event.
 */
package ru.tormerix.mobileapp.presentation.main.catalog.category

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.launch

import ru.tormerix.domain.catalog.GetCatalogCategoryUseCase
import ru.tormerix.domain.catalog.model.CatalogCategory
import ru.tormerix.domain.common.Event
import ru.tormerix.mobileapp.presentation.common.extentions.asLiveData
import ru.tormerix.mobileapp.presentation.common.extentions.postEvent
import ru.tormerix.mobileapp.presentation.views.state.ContentState

class CatalogCategoryViewModel(
    private val getCatalogCategoryUseCase: GetCatalogCategoryUseCase
) : ViewModel() {

    private val _catalogCategory = MutableLiveData<List<CatalogCategory>>()
    val catalogCategory: LiveData<List<CatalogCategory>> = _catalogCategory.asLiveData()

    private val _contentState = MutableLiveData<ContentState>()
    val contentState: LiveData<ContentState> = _contentState.asLiveData()

    private val _error = MutableLiveData<Event<Throwable>>()
    val error: LiveData<Event<Throwable>> = _error.asLiveData()

    /**
     * Loading starts at construction, so observers get the first state without calling anything.
     */
    init {
        loadCatalogCategories()
    }

    fun retry() = loadCatalogCategories()

    private fun loadCatalogCategories() {
        viewModelScope.launch {
            // onStart runs before the use case emits, so LOADING is set first; single() then
            // suspends for the flow's one value.
            getCatalogCategoryUseCase(Unit)
                .onStart { _contentState.value = ContentState.LOADING }
                .single()
                .onSuccess { categories ->
                    _contentState.value = if (categories.isEmpty()) {
                        ContentState.EMPTY
                    } else {
                        ContentState.CONTENT
                    }
                    _catalogCategory.value = categories
                }
                .onFailure { throwable ->
                    _contentState.value = ContentState.ERROR
                    _error.postEvent(throwable)
                }
        }
    }
}
