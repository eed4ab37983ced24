/*
 * Backs the user receipts screen by loading the main screen model when the ViewModel is created
 * and reporting it through a loading, content or error state. It also sends the add-product
 * attempt to analytics, checks once for a newly added product result, and marks that result as
 * seen. Each state lives in a private MutableLiveData that is exposed read-only, and all work runs
 * in viewModelScope.
 */
package ru.tormerix.mobileapp.presentation.cabinet.userreceipts

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.take
import ru.tormerix.domain.analytics.AnalyticsDispatcher
import ru.tormerix.domain.analytics.AttemptToAddProductEvent
import ru.tormerix.domain.common.Event
import ru.tormerix.domain.main.AssemblyMainScreenModelUseCase
import ru.tormerix.domain.main.models.MainScreenModel
import ru.tormerix.domain.products.ProductResultInteractor
import ru.tormerix.domain.products.models.ProductResultData
import ru.tormerix.mobileapp.presentation.common.extentions.asLiveData
import ru.tormerix.mobileapp.presentation.common.extentions.postEvent
import ru.tormerix.mobileapp.presentation.views.state.ContentState

class UserReceiptsViewModel(
    private val analyticsDispatcher: AnalyticsDispatcher,
    private val productResultInteractor: ProductResultInteractor,
    private val assemblyMainScreenModelUseCase: AssemblyMainScreenModelUseCase
) : ViewModel() {

    private val _wasAdded = MutableLiveData<Event<ProductResultData>>()
    val wasAdded: LiveData<Event<ProductResultData>> get() = _wasAdded

    private val _mainScreenData = MutableLiveData<MainScreenModel>()
    val mainScreenData: LiveData<MainScreenModel> get() = _mainScreenData

    private val _contentState = MutableLiveData<ContentState>()
    val contentState = _contentState.asLiveData()

    private val _error = MutableLiveData<Event<Throwable>>()
    val error = _error.asLiveData()

    /**
     * Loading starts once per ViewModel instance, with LOADING posted before the first request.
     */
    init {
        fetchData()
    }

    /**
     * A refresh skips LOADING, so the current state stays as it is until the new result arrives.
     */
    internal fun fetchData(fromRefresh: Boolean = false) {
        if (!fromRefresh) {
            _contentState.postValue(ContentState.LOADING);
        }
        loadMainScreenData()
    }

    fun loadMainScreenData() {
       viewModelScope.launch {
           // Every emitted result first posts CONTENT. For a failure, ERROR is posted after
           // CONTENT, so ERROR is the last state delivered.
           assemblyMainScreenModelUseCase(Unit).collect { result ->
               _contentState.postValue(ContentState.CONTENT)
               if (result.isSuccess) {
                   _mainScreenData.value = result.getOrThrow()
               }
               // A Result is either a success or a failure, so only one of these branches runs per
               // emission.
               if (result.exceptionOrNull() != null) {
                   _error.value = Event(result.exceptionOrNull()!!)
                   _contentState.postValue(ContentState.ERROR)
               }
           }
       }
    }



    fun trackAttempt() {
        viewModelScope.launch {
            analyticsDispatcher.trackEvent(AttemptToAddProductEvent())
        }
    }

    fun checkIfAdded() {
        viewModelScope.launch {
            // take(1) ends collection after the first emission, and postEvent wraps that emission
            // in an Event.
            productResultInteractor.getProductResultAddedNew()
                .take(1)
                .collect {
                    _wasAdded.postEvent(it)
                }
        }
    }

    fun setWasAddedSeen() {
        viewModelScope.launch {
            productResultInteractor.setProductSuccessSeen()
        }
    }

    companion object {
        val TAG: String = UserReceiptsViewModel::class.java.simpleName
    }
}
