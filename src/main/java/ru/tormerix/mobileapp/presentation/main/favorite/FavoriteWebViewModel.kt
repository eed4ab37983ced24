/*
 * Prepares site credentials for a web view. makeAuthByToken fetches a site token, caches it in
 * authDataCache and then publishes a LoadPage action on pageEvent. Loading and failure status go
 * out through contentState and error. The view reports its own progress back through
 * updateContentState and markPageAsLoaded.
 */
package ru.tormerix.mobileapp.presentation.main.favorite

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

import ru.tormerix.domain.auth.CheckAuthUseCase
import ru.tormerix.domain.common.Event
import ru.tormerix.domain.profile.GetSiteTokenUseCase
import ru.tormerix.domain.profile.model.SiteToken
import ru.tormerix.mobileapp.presentation.common.extentions.asLiveData
import ru.tormerix.mobileapp.presentation.common.models.WebViewAuthData
import ru.tormerix.mobileapp.presentation.main.basket.model.WebViewInfoAction
import ru.tormerix.mobileapp.presentation.views.state.ContentState

internal class FavoriteWebViewModel(

    private val checkAuthUseCase: CheckAuthUseCase,
    private val getSiteTokenUseCase: GetSiteTokenUseCase

): ViewModel() {

    companion object {
        val TAG = FavoriteWebViewModel::class.simpleName
    }

    /**
     * Holds the running token request, which stays active for as long as the use case flow is
     * being collected.
     */
    private var getSiteTokenJob : Job? = null

    /**
     * Starts as null, so no page load is requested until a token arrives.
     */
    private val _pageEvent = MutableStateFlow<Event<WebViewInfoAction>?>(null)
    val pageEvent = _pageEvent.asStateFlow()

    private val _contentState = MutableStateFlow(ContentState.LOADING)
    val contentState = _contentState.asStateFlow()

    private val _error = MutableLiveData<Event<Throwable>>()
    val error = _error.asLiveData()

    private val _pageLoaded = MutableLiveData<Boolean>()
    val pageLoaded = _pageLoaded.asLiveData()

    private val _authDataCache = MutableStateFlow(WebViewAuthData("",""))
    val authDataCache = _authDataCache.asStateFlow()

    fun makeAuthByToken() {
        // Calls made while a request is still running are dropped, so at most one collector of the
        // token flow exists.
        if (getSiteTokenJob?.isActive == true) {
            return
        }

        getSiteTokenJob = viewModelScope.launch {
            _contentState.value = ContentState.LOADING

            // Every emission is handled, so a flow that emits twice updates the cache and requests
            // a page load twice.
            getSiteTokenUseCase.invoke(Unit).collect { result ->

                result.onSuccess {siteToken ->
                    val authData = WebViewAuthData(siteToken.userId, siteToken.token)
                    _authDataCache.value = authData
                    // Runs in its own coroutine, after the cache has already been updated.
                    checkCredentialsValidity(siteToken)
                }

                result.onFailure { failure ->
                    _error.value = Event(failure)
                    // On failure the cache keeps its previous credentials, and only the error
                    // event and the ERROR state change.
                    _contentState.value = ContentState.ERROR
                }
            }
        }
    }

    private fun checkCredentialsValidity(siteToken: SiteToken) {
        viewModelScope.launch {
            // The nested lets only rebuild WebViewAuthData from userId and token. The outer let
            // publishes the LoadPage action they return.
            siteToken.token.let {token ->
                siteToken.userId.let {
                    val authData = WebViewAuthData(it, token)
                    WebViewInfoAction.LoadPage(authData)
                }
            }.let {
                _pageEvent.value = Event(it)
            }
        }
    }

    fun updateContentState(state: ContentState) {
        _contentState.value = state
    }

    fun markPageAsLoaded(loaded: Boolean) {
        _pageLoaded.value = loaded
    }
}
