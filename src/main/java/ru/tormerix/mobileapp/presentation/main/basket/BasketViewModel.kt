/*
 * Drives a basket screen whose web page needs site authentication. makeAuthByToken collects a site
 * token, caches it as auth data, then emits a LoadPage event with the same user id and token.
 * Failures post an error event and switch content to ERROR. The view reports progress back through
 * updateContentState and markPageAsLoaded.
 */
package ru.tormerix.mobileapp.presentation.main.basket

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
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

class BasketViewModel(
    private val checkAuthUseCase: CheckAuthUseCase,
    private val getSiteTokenUseCase: GetSiteTokenUseCase
) : ViewModel() {

    companion object {
        val TAG: String? = BasketViewModel::class.simpleName
    }

    private var getSiteTokenJob: Job? = null

    /**
     * Null until the first token arrives. StateFlow keeps the last action, so a collector that
     * subscribes later still receives it.
     */
    private val _pageEvent = MutableStateFlow<Event<WebViewInfoAction>?>(null)
    val pageEvent: StateFlow<Event<WebViewInfoAction>?> = _pageEvent.asStateFlow()

    private val _contentState = MutableStateFlow(ContentState.LOADING)
    val contentState: StateFlow<ContentState> = _contentState.asStateFlow()

    private val _error = MutableLiveData<Event<Throwable>>()
    val error: LiveData<Event<Throwable>> = _error.asLiveData()

    private val _pageLoaded = MutableLiveData<Boolean>()
    val pageLoaded: LiveData<Boolean> = _pageLoaded.asLiveData()

    /**
     * Holds an empty user id and token until the first successful fetch, so collectors see this
     * placeholder first.
     */
    private val _authDataCache = MutableStateFlow(WebViewAuthData("", ""))
    val authDataCache: StateFlow<WebViewAuthData> = _authDataCache.asStateFlow()

    fun makeAuthByToken() {
        // Calls made while a fetch is running are dropped. Once the job completes, the next call
        // starts a fresh collection.
        if (getSiteTokenJob?.isActive == true) return

        getSiteTokenJob = viewModelScope.launch {
            // Reset on every fetch, so a retry after ERROR shows loading again.
            _contentState.value = ContentState.LOADING
            getSiteTokenUseCase.invoke(Unit).collect { result ->
                if (result.isSuccess) {
                    val token = result.getOrNull() as SiteToken
                    val authData = WebViewAuthData(
                        userId = token.userId,
                        userToken = token.token
                    )
                    
                    // Обновляем кэш авторизационных данных
                    _authDataCache.value = authData
                    
                    checkCredentialsValidity(token)
                }
                // Only failed results reach here. Nothing in this method leaves LOADING on
                // success, so the view must call updateContentState.
                result.exceptionOrNull()?.let { 
                    _error.value = Event(it)
                    _contentState.value = ContentState.ERROR
                }
            }
        }
    }

    /**
     * Rebuilds the auth data from the token instead of reusing the cached instance, then publishes
     * the page action.
     */
    private fun checkCredentialsValidity(siteToken: SiteToken) {
        viewModelScope.launch {
            val token = siteToken.token
            val userId = siteToken.userId
            val authData = WebViewAuthData(userId = userId, userToken = token)
            _pageEvent.value = Event(WebViewInfoAction.LoadPage(authData))
        }
    }
    
    fun updateContentState(state: ContentState) {
        _contentState.value = state
    }
    
    fun markPageAsLoaded(loaded: Boolean) {
        _pageLoaded.value = loaded
    }
}
