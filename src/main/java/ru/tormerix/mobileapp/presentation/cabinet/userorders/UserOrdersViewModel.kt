/*
 * Drives the orders page, which shows a site page in a WebView with authorization. makeAuthByToken
 * requests a site token. On success it publishes a LoadPage event that carries the user id and the
 * token. On failure it publishes the error and switches the content to ERROR. The view then
 * reports loading progress back through updateContentState and markPageAsLoaded. Page events are
 * wrapped in Event and kept in a StateFlow, so a new collector receives the latest one.
 */
package ru.tormerix.mobileapp.presentation.cabinet.userorders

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

/**
 * ViewModel страницы "Текущие заказы" в личном кабинете.
 *
 * @property checkAuthUseCase `use-case` обработки авторизации пользователя.
 */
class UserOrdersViewModel(
    private val checkAuthUseCase: CheckAuthUseCase,
    private val getSiteTokenUseCase: GetSiteTokenUseCase,
) : ViewModel() {

    /** Текущее состояние ассинхронной операции получения токена. */
    private var getSiteTokenJob: Job? = null

    /**
     * Событие на странице.
     */
    private val _pageEvent = MutableStateFlow<Event<WebViewInfoAction>?>(null)

    /**
     * События экрана.
     *
     * @see _pageEvent
     */
    val pageEvent: StateFlow<Event<WebViewInfoAction>?> = _pageEvent.asStateFlow()

    /** Текущее состояние содержимого страницы. */
    private val _contentState = MutableStateFlow(ContentState.LOADING)

    /** Состояние экрана. */
    val contentState: StateFlow<ContentState> = _contentState.asStateFlow()

    /** Источник данных для ошибки. */
    private val _error = MutableLiveData<Event<Throwable>>()

    /** Обработка ошибки. */
    val error: LiveData<Event<Throwable>> = _error.asLiveData()

    /**
     * Holds whether the view has reported the page as loaded. Only markPageAsLoaded sets it.
     */
    private val _pageLoaded = MutableLiveData<Boolean>()
    val pageLoaded: LiveData<Boolean> = _pageLoaded.asLiveData()

    /** Обработчик загрузки WebView с авторизацией. */
    fun makeAuthByToken() {
        // Ничего не делаем, операция еще выполняется.
        if (getSiteTokenJob?.isActive == true) return

        // The job is stored so that a repeated call returns early while it is still active,
        // instead of starting a second token request in parallel.
        getSiteTokenJob = viewModelScope.launch {
            // The state resets to LOADING on every start, including a retry after ERROR.
            _contentState.value = ContentState.LOADING

            // Every emitted result is handled, so several successful emissions publish several
            // LoadPage events.
            getSiteTokenUseCase.invoke(Unit).collect { result ->
                result.onSuccess { siteToken -> checkCredentialsValidity(siteToken = siteToken) }
                    .onFailure { exception ->
                        _error.value = Event(exception)
                        _contentState.value = ContentState.ERROR
                    }
            }
        }
    }

    /**
     * Конфигурирование UI страницы.
     *
     * @param siteToken данные для авторизации на сайте [SiteToken].
     */
    private fun checkCredentialsValidity(
        siteToken: SiteToken,
    ) {
        // This runs in its own coroutine, which getSiteTokenJob does not track. Each call replaces
        // the previous page event with a new Event object.
        viewModelScope.launch {
            _pageEvent.value = Event(
                WebViewInfoAction.LoadPage(
                    WebViewAuthData(
                        siteToken.userId,
                        siteToken.token,
                    )
                )
            )
        }
    }

    fun updateContentState(state: ContentState) {
        _contentState.value = state
    }

    fun markPageAsLoaded(loaded: Boolean) {
        _pageLoaded.value = loaded
    }

    companion object {
        val TAG = UserOrdersViewModel::class.simpleName
    }
}
