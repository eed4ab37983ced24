/*
 * Prepares a product page for a WebView. It first fetches a site token and stores it as WebView
 * credentials, then finds the page URL and emits a LoadPage action carrying both the URL and the
 * credentials. The URL comes from the buy button of the fetched catalog item, or from
 * productLinkParam when no catalog params were given. makeAuthByToken is the only public entry
 * that starts this chain, because loadDetails is private and runs only after a token result. Every
 * outcome also sets contentState, which stays LOADING while work is in progress and becomes
 * CONTENT or ERROR at the end.
 */
package ru.tormerix.mobileapp.presentation.main.catalog.detailswebview

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.launch
import ru.tormerix.domain.analytics.AnalyticsDispatcher
import ru.tormerix.domain.analytics.ProductViewEvent
import ru.tormerix.domain.auth.CheckAuthUseCase
import ru.tormerix.domain.catalog.FetchCatalogItemDetailsUseCase
import ru.tormerix.domain.catalog.model.CatalogProductParams
import ru.tormerix.domain.common.Event
import ru.tormerix.domain.profile.GetSiteTokenUseCase
import ru.tormerix.domain.profile.model.SiteToken
import ru.tormerix.mobileapp.presentation.common.extentions.asLiveData
import ru.tormerix.mobileapp.presentation.common.models.WebViewAuthData
import ru.tormerix.mobileapp.presentation.main.catalog.details.CatalogDetailsEvent
import ru.tormerix.mobileapp.presentation.main.catalog.detailswebview.model.ProductPageAction
import ru.tormerix.mobileapp.presentation.views.state.ContentState

/**
 * ViewModel для экрана детальной информации о товаре с поддержкой WebView авторизации.
 *
 * @property catalogProductParams Параметры товара из каталога
 * @property productLinkParam Прямая ссылка на товар (альтернативный вариант)
 * @property fetchCatalogItemDetailsUseCase Use case для получения деталей товара
 * @property checkAuthUseCase Use case для проверки авторизации
 * @property getSiteTokenUseCase Use case для получения токена авторизации
 * @property analyticsDispatcher Диспетчер аналитических событий
 */
internal class DetailsWebViewModel(
    var catalogProductParams: CatalogProductParams?,
    var productLinkParam: String?,
    private val fetchCatalogItemDetailsUseCase: FetchCatalogItemDetailsUseCase,
    private val checkAuthUseCase: CheckAuthUseCase,
    private val getSiteTokenUseCase: GetSiteTokenUseCase,
    private val analyticsDispatcher: AnalyticsDispatcher
) : ViewModel() {

    /** Состояние контента (загрузка/успех/ошибка) */
    private val _contentState: MutableStateFlow<ContentState> =
        MutableStateFlow(ContentState.LOADING)
    /**
     * It starts as LOADING, so the screen shows a loader even before makeAuthByToken is called.
     */
    val contentState: StateFlow<ContentState> = _contentState.asStateFlow()

    /** Потоки событий для обработки одноразовых событий UI */
    private val _error = MutableLiveData<Event<CatalogDetailsEvent>>()
    val error = _error.asLiveData()

    /** Данные авторизации для WebView */
    private val _authData: MutableStateFlow<WebViewAuthData> = MutableStateFlow(
        WebViewAuthData("", "")
    )
    /**
     * If fetching the token fails, loadDetails still runs and the LoadPage action carries this
     * initial pair, because nothing replaces it.
     */
    val authData: StateFlow<WebViewAuthData> = _authData.asStateFlow()

    /** Событие действия на странице товара (загрузка страницы в WebView) */
    private val _pageEvent = MutableStateFlow<Event<ProductPageAction>?>(null)
    /**
     * It stays null until the first LoadPage is emitted.
     */
    val pageEvent: StateFlow<Event<ProductPageAction>?> = _pageEvent.asStateFlow()

    /** Ссылка на товар для загрузки */
    private val _productLink = MutableLiveData<String>()
    /**
     * It is set only on the catalog path, from the buy button URL, and never for productLinkParam.
     */
    val productLink = _productLink.asLiveData()

    /** Флаг загрузки страницы */
    private val _pageLoaded = MutableLiveData<Boolean>()
    /**
     * It is written only by markPageAsLoaded; no other method here reads or changes it.
     */
    val pageLoaded = _pageLoaded.asLiveData()

    /** Job получения токена; не даёт запустить получение повторно, пока оно активно */
    private var getSiteTokenJob: Job? = null

    /**
     * Загрузка деталей товара из каталога.
     * Обрабатывает аналитику и состояние загрузки.
     */
    private fun loadDetails() {
        // Each call starts its own coroutine, so two calls can overlap, and whichever writes last
        // decides the state.
        viewModelScope.launch {
            // The view event is tracked on every call, before any loading starts; on the
            // direct-link path the reported id is "0".
            val reportedId = catalogProductParams?.productId ?: "0"
            analyticsDispatcher.trackEvent(ProductViewEvent(reportedId))

            _contentState.value = ContentState.LOADING
            val productParams = catalogProductParams
            // With no catalog params, the direct link is used as is. authData.value is non-null,
            // so the let block always runs, and ERROR is set only when productLinkParam is also
            // null.
            if (productParams == null) {
                authData.value?.let { authData ->
                    productLinkParam?.let {
                        _pageEvent.value = Event(
                            ProductPageAction.LoadPage(authData, it)
                        )
                    } ?: run {
                        _contentState.value = ContentState.ERROR
                    }
                }
                // Returning here keeps the use case from being called with null params.
                return@launch
            }
            // single() waits for exactly one emitted Result. It throws if the flow completes empty
            // or emits more than one, and that exception is not caught inside this coroutine.
            fetchCatalogItemDetailsUseCase.invoke(productParams)
                .onStart { _contentState.value = ContentState.LOADING }
                .single()
                .onSuccess { catalogItem ->
                    _contentState.value = ContentState.CONTENT
                    // ERROR follows if there is no buy button or its url is null; only a present
                    // URL leads to a LoadPage action.
                    val button = catalogItem.buyButton
                    if (button != null) {
                        button.url?.let { link ->
                            _productLink.value = link
                            authData.value?.let { authData ->
                                _pageEvent.value = Event(
                                    ProductPageAction.LoadPage(authData, link)
                                )
                            } ?: run {
                                _contentState.value = ContentState.ERROR
                            }

                        } ?: run {
                            _contentState.value = ContentState.ERROR
                        }
                    } else {
                        _contentState.value = ContentState.ERROR
                    }
                }.onFailure {
                    // A failed Result from the use case ends in ERROR and emits no page action.
                    _contentState.value = ContentState.ERROR
                }
        }
    }

    /**
     * Получение и обработка токена авторизации.
     * Выполняет загрузку страницы товара после авторизации.
     */
    fun makeAuthByToken() {
        // While a token request is running, repeated calls are ignored; once the job finishes, a
        // new call starts a fresh request.
        if (this.getSiteTokenJob?.isActive == true) return
        this.getSiteTokenJob = viewModelScope.launch {
            _contentState.value = ContentState.LOADING
            // Each emitted Result is handled on its own. A success stores the credentials before
            // loading, while a failure goes straight to loadDetails with whatever credentials
            // _authData already holds.
            getSiteTokenUseCase.invoke(Unit)
                .collect { result ->
                    result.onSuccess { meta ->
                        checkCredentialsValidity(meta)
                    }
                    result.onFailure {
                        loadDetails()
                    }
                }
        }
    }

    /**
     * Сохраняет данные авторизации для WebView и загружает детали товара.
     *
     * @param siteToken Данные авторизации для сайта
     */
    private fun checkCredentialsValidity(siteToken: SiteToken) {
        // This coroutine is launched in viewModelScope rather than inside getSiteTokenJob, so the
        // guard in makeAuthByToken does not cover it.
        viewModelScope.launch {
            _authData.value = WebViewAuthData(
                userId = siteToken.userId,
                userToken = siteToken.token
            )
            // The credentials must be set before loadDetails, because it reads authData.value when
            // it builds the LoadPage action.
            loadDetails()
        }
    }

    /**
     * Обновление состояния контента.
     *
     * @param state Новое состояние
     */
    fun updateContentState(state: ContentState) {
        // This overwrites whatever state loadDetails set, and a later loadDetails run overwrites
        // it again.
        _contentState.value = state
    }

    fun markPageAsLoaded(loaded: Boolean) {
        _pageLoaded.value = loaded
    }

    companion object {
        /**
         * simpleName is nullable on KClass, so TAG has type String?.
         */
        val TAG = DetailsWebViewModel::class.simpleName
    }
}
