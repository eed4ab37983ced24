/*
 * Drives a banner web page: it gets a site token, keeps the user id and token as auth data, and
 * emits a load-page event carrying them. makeAuthByToken starts this, and MakeAuthByTokenCollector
 * passes each token result to either checkCredentialsValidity or loadPage(null), so both paths end
 * in loadPage. contentState starts as LOADING and each request sets it back to LOADING. Later
 * states come from the view through updateContentState and markPageAsLoaded.
 */
package ru.tormerix.mobileapp.presentation.main.banner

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
import ru.tormerix.mobileapp.presentation.main.catalog.details.CatalogDetailsEvent
import ru.tormerix.mobileapp.presentation.views.state.ContentState

class BannerFragmentViewModel(
    private val checkAuthUseCase: CheckAuthUseCase,
    private val getSiteTokenUseCase: GetSiteTokenUseCase,
) : ViewModel() {

    companion object {
        val TAG = BannerFragmentViewModel::class.simpleName
    }

    /**
     * Null until the first loadPage. Each load replaces it with a new Event holding LoadPage and
     * the credentials.
     */
    private val _pageEvent:
            MutableStateFlow<Event<WebViewInfoAction>?> = MutableStateFlow(null)
    val pageEvent = _pageEvent.asStateFlow()

    /**
     * Holds an empty user id and token until checkCredentialsValidity stores a real token.
     */
    private val _authData: MutableStateFlow<WebViewAuthData> =
        MutableStateFlow(WebViewAuthData("", ""))
    val authData = _authData.asStateFlow()

    private val _contentState: MutableStateFlow<ContentState> =
        MutableStateFlow(ContentState.LOADING)
    val contentState: StateFlow<ContentState> = _contentState.asStateFlow()

    private val _error: MutableLiveData<Event<CatalogDetailsEvent>> = MutableLiveData()
    val error: LiveData<Event<CatalogDetailsEvent>> = _error.asLiveData()

    private val _productLink: MutableLiveData<String> = MutableLiveData()
    val productLink: LiveData<String> = _productLink.asLiveData()

    private val _pageLoaded: MutableLiveData<Boolean> = MutableLiveData()
    val pageLoaded: LiveData<Boolean> = _pageLoaded.asLiveData()

    /**
     * Kept so makeAuthByToken ignores new calls while an earlier token request is still active.
     */
    private var getSiteTokenJob: Job? = null

    internal fun loadPage(siteToken: SiteToken?) {
        viewModelScope.launch {
            _contentState.value = ContentState.LOADING

            // A null token, as after a failed token request, still loads the page, with an empty
            // user id and token.
            val webViewAuthData = siteToken?.let {
                WebViewAuthData(it.userId, it.token)
            } ?: WebViewAuthData("", "")

            _pageEvent.value = Event(WebViewInfoAction.LoadPage(webViewAuthData))
        }
    }

    fun makeAuthByToken() {
        if (getSiteTokenJob?.isActive == true) return

        getSiteTokenJob = viewModelScope.launch {
            _contentState.value = ContentState.LOADING

            // Each Result the use case emits goes to the collector, which calls back into this
            // view model.
            getSiteTokenUseCase
                .invoke(Unit)
                .collect(MakeAuthByTokenCollector(this@BannerFragmentViewModel))
        }
    }

    /**
     * authData is set before loadPage is called, so it already holds this token when the load
     * event appears.
     */
    internal fun checkCredentialsValidity(siteToken: SiteToken){
        viewModelScope.launch {
            _authData.value = WebViewAuthData(
                siteToken.userId,
                siteToken.token
            )

            loadPage(siteToken)
        }
    }

    fun updateContentState(state: ContentState) {
        _contentState.value = state
    }

    fun markPageAsLoaded(loaded: Boolean) {
        _pageLoaded.value = loaded
    }
}
