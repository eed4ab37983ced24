/*
 * Holds the main screen's UI state in LiveData for a fragment to observe: a content state, a
 * one-shot result for an added product, and the user's profile. Profile collection starts at
 * construction and keeps running in viewModelScope. The fragment calls checkIfAdded to read one
 * result, then setWasAddedSeen to tell the interactor it was shown.
 */
package ru.tormerix.mobileapp.presentation.main.main

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch
import ru.tormerix.domain.analytics.AnalyticsDispatcher
import ru.tormerix.domain.analytics.AttemptToAddProductEvent
import ru.tormerix.domain.common.Event
import ru.tormerix.domain.products.ProductResultInteractor
import ru.tormerix.domain.products.models.ProductResultData
import ru.tormerix.domain.profile.ObserveProfileUseCase
import ru.tormerix.domain.profile.model.Profile
import ru.tormerix.domain.session.model.Session
import ru.tormerix.mobileapp.presentation.common.extentions.asLiveData
import ru.tormerix.mobileapp.presentation.common.extentions.postEvent
import ru.tormerix.mobileapp.presentation.views.state.ContentState

class MainFragmentViewModel(
    private val analyticsDispatcher: AnalyticsDispatcher,
    private val productResultInteractor: ProductResultInteractor,
    private val observeProfileUseCase: ObserveProfileUseCase
) : ViewModel() {

    /**
     * Held for callers; nothing in this class reads or writes it.
     */
    var currentSession: Session? = null

    /**
     * Starts as LOADING so observers see a loading state before any setState call.
     */
    private val _contentState = MutableLiveData(ContentState.LOADING)
    val contentState: LiveData<ContentState> = _contentState

    private val _wasAdded = MutableLiveData<Event<ProductResultData>>()
    val wasAdded: LiveData<Event<ProductResultData>> = _wasAdded

    private val _profileLiveData = MutableLiveData<Profile>()
    val profileLiveData: LiveData<Profile> = _profileLiveData.asLiveData()

    init {
        observeProfile()
    }

    /**
     * postValue allows calls off the main thread; several posts before the main thread runs
     * deliver only the last one.
     */
    fun setState(contentState: ContentState) {
        _contentState.postValue(contentState)
    }

    fun trackAttempt() {
        viewModelScope.launch {
            analyticsDispatcher.trackEvent(AttemptToAddProductEvent())
        }
    }

    fun checkIfAdded() {
        viewModelScope.launch {
            // take(1) ends collection after the first emission, so each call posts at most one
            // result and then its coroutine finishes.
            productResultInteractor.getProductResultAddedNew().take(1).collect {
                _wasAdded.postEvent(it)
            }
        }
    }

    fun setWasAddedSeen() {
        viewModelScope.launch {
            productResultInteractor.setProductSuccessSeen()
        }
    }

    /**
     * Launched from init, so it runs until viewModelScope is cancelled when the ViewModel is
     * cleared; failed results are skipped, leaving the last profile in place.
     */
    private fun observeProfile() {
        viewModelScope.launch {
            observeProfileUseCase.invoke(Unit).collect { result ->
                result.onSuccess { _profileLiveData.value = it }
            }
        }
    }
}
