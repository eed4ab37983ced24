/*
 * Holds the wallet screen's state and hands it to the UI as read-only LiveData: a content state
 * that starts as LOADING, the user's balance, error events and product-added events.
 * fetchUserBalance collects the balance flow and moves the state to LOADING, then to CONTENT or
 * ERROR for each result. checkIfAdded reads only the first product-added value.
 * setProductAddedSeen and trackAttempt pass single calls on to the interactor and the analytics
 * dispatcher. All work runs in viewModelScope, so it is cancelled when the ViewModel is cleared.
 */
package ru.tormerix.mobileapp.presentation.wallet

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch
import ru.tormerix.domain.analytics.AnalyticsDispatcher
import ru.tormerix.domain.analytics.AttemptToAddProductEvent
import ru.tormerix.domain.common.Event
import ru.tormerix.domain.games.GetUserBalanceUseCase
import ru.tormerix.domain.products.ProductResultInteractor
import ru.tormerix.domain.products.models.ProductResultData
import ru.tormerix.mobileapp.presentation.common.extentions.asLiveData
import ru.tormerix.mobileapp.presentation.common.extentions.postEvent
import ru.tormerix.mobileapp.presentation.views.state.ContentState

class WalletViewModel(
    private val getUserBalanceUseCase: GetUserBalanceUseCase,
    private val productResultInteractor: ProductResultInteractor,
    private val analyticsDispatcher: AnalyticsDispatcher
) : ViewModel() {

    /**
     * Starts as LOADING so observers show loading before fetchUserBalance is first called.
     */
    protected val _contentState: MutableLiveData<ContentState> =
        MutableLiveData<ContentState>(ContentState.LOADING)
    val contentState: LiveData<ContentState> = _contentState.asLiveData()

    protected val _error: MutableLiveData<Event<Throwable>> = MutableLiveData<Event<Throwable>>()
    val error: LiveData<Event<Throwable>> = _error.asLiveData()

    protected val _userBalance: MutableLiveData<Int> = MutableLiveData<Int>()
    val userBalance: LiveData<Int> = _userBalance.asLiveData()

    protected val _productAdded: MutableLiveData<Event<ProductResultData>> =
        MutableLiveData<Event<ProductResultData>>()
    val productAdded: LiveData<Event<ProductResultData>> = _productAdded.asLiveData()

    fun fetchUserBalance() {
        viewModelScope.launch {
            // onStart resets the state to LOADING on every call, retries included. Each emitted
            // result overwrites the state, so the last emission decides what is shown.
            getUserBalanceUseCase(Unit)
                .onStart { _contentState.value = ContentState.LOADING }
                .collect { result ->
                    result.onSuccess { balance ->
                        _userBalance.value = balance
                        // The balance is set before CONTENT, so an observer reacting to CONTENT
                        // already finds the new value.
                        _contentState.value = ContentState.CONTENT
                    }

                    result.onFailure { throwable ->
                        _error.postEvent(throwable)
                        // On failure the previous balance stays in _userBalance; only the state
                        // and the error change.
                        _contentState.value = ContentState.ERROR
                    }
                }
        }
    }

    fun checkIfAdded() {
        viewModelScope.launch {
            productResultInteractor.getProductResultAddedNew()
                .take(1)
                .collect {
                    _productAdded.postEvent(it)
                }
        }
    }

    fun setProductAddedSeen() {
        viewModelScope.launch {
            productResultInteractor.setProductSuccessSeen()
        }
    }

    fun trackAttempt() {
        viewModelScope.launch {
            analyticsDispatcher.trackEvent(AttemptToAddProductEvent())
        }
    }
}
