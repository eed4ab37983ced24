/*
 * Carries catalog navigation requests between screens that share one view model. A pending product
 * action (null when there is none) and a search flag are kept as state that each new observer
 * receives. Navigation and reset requests are posted as new Event-wrapped values on every call.
 */
package ru.tormerix.mobileapp.presentation.main.catalog.details

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import ru.tormerix.domain.catalog.model.CatalogCategory
import ru.tormerix.domain.common.Event
import ru.tormerix.mobileapp.presentation.common.extentions.asLiveData

class CatalogSharedViewModel : ViewModel() {

    /**
     * Starts null, so observers get no action until setSharedAction publishes one; passing null
     * clears it.
     */
    private val _openProductAction: MutableLiveData<SharedCategoryAction?> = MutableLiveData(null)
    val openProductAction: LiveData<SharedCategoryAction?> = _openProductAction.asLiveData()

    private val _openSearchNeeded: MutableLiveData<Boolean> = MutableLiveData(false)
    val openSearchNeeded: LiveData<Boolean> = _openSearchNeeded.asLiveData()

    private val _navigateToMainEvent = MutableLiveData<Event<SharedCatalogEvent>>()
    val navigateToMainEvent: LiveData<Event<SharedCatalogEvent>> = _navigateToMainEvent.asLiveData()

    private val _resetCatalogStateEvent = MutableLiveData<Event<SharedCatalogEvent>>()
    val resetCatalogStateEvent: LiveData<Event<SharedCatalogEvent>> =
        _resetCatalogStateEvent.asLiveData()

    fun setSharedAction(action: SharedCategoryAction?) {
        viewModelScope.launch {
            // Waits 100 ms inside viewModelScope, so the write is dropped if the view model is
            // cleared first; it then sets the value directly on the main dispatcher.
            delay(100)
            _openProductAction.value = action
        }
    }

    fun setOpenSearchNeeded(isNeed: Boolean) {
        viewModelScope.launch {
            delay(100)
            // Same 100 ms wait, but postValue queues the update to the main thread instead of
            // setting it immediately.
            _openSearchNeeded.postValue(isNeed)
        }
    }

    fun navigateToMain() {
        _navigateToMainEvent.postValue(Event(SharedCatalogEvent.NavigateMain))
    }

    fun resetCatalogState() {
        _resetCatalogStateEvent.postValue(Event(SharedCatalogEvent.ResetCatalogState))
    }

    sealed class SharedCategoryAction {
        data class OpenCategoryProducts(val category: CatalogCategory) : SharedCategoryAction()
        data class ByParams(val params: SharedProductParams) : SharedCategoryAction()
        data class ByLink(val link: String) : SharedCategoryAction()
    }

    data class SharedProductParams(val categoryId: String, val catalogId: String)
}
