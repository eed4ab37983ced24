/*
 * Loads the subcategories of one catalog category when the view model is created and exposes them
 * as read-only LiveData, along with a loading, content, empty or error state and error events.
 * retry repeats the same load.
 */
package ru.tormerix.mobileapp.presentation.main.catalog.subcategory

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.launch
import ru.tormerix.domain.catalog.GetCatalogSubcategoryUseCase
import ru.tormerix.domain.catalog.model.CatalogCategory
import ru.tormerix.domain.common.Event
import ru.tormerix.mobileapp.presentation.common.extentions.asLiveData
import ru.tormerix.mobileapp.presentation.common.extentions.postEvent
import ru.tormerix.mobileapp.presentation.views.state.ContentState

class CatalogSubcategoryViewModel(
    val category: CatalogCategory,
    private val getCatalogSubcategoryUseCase: GetCatalogSubcategoryUseCase
) : ViewModel() {

    private val _subcategories = MutableLiveData<List<CatalogCategory>>()
    val subcategories: LiveData<List<CatalogCategory>> = _subcategories.asLiveData()

    private val _contentState = MutableLiveData<ContentState>()
    val contentState: LiveData<ContentState> = _contentState.asLiveData()

    private val _error = MutableLiveData<Event<Throwable>>()
    val error: LiveData<Event<Throwable>> = _error.asLiveData()

    init {
        // Loading starts at construction, so the category passed in decides what is fetched for
        // the whole life of this view model.
        loadSubcategories()
    }

    fun retry() = loadSubcategories()

    /**
     * Each call launches its own coroutine in viewModelScope, so the work is cancelled when the
     * view model is cleared.
     */
    private fun loadSubcategories() {
        viewModelScope.launch {
            // single() takes exactly one emitted item and throws if the flow emits none or more
            // than one.
            getCatalogSubcategoryUseCase(category.id)
                .onStart { _contentState.value = ContentState.LOADING }
                .single()
                .onSuccess { subcategoryList ->
                    _contentState.value =
                        if (subcategoryList.isEmpty()) ContentState.EMPTY
                        else ContentState.CONTENT
                    // The state is set before the list, and an empty result still publishes the
                    // empty list alongside EMPTY.
                    _subcategories.value = subcategoryList
                }
                .onFailure { throwable ->
                    _contentState.value = ContentState.ERROR
                    // The state becomes ERROR before the throwable is published, so the error
                    // state is shown even if the event goes unobserved.
                    _error.postEvent(throwable)
                }
        }
    }
}
