/*
 * Holds the state of the host activity's main screen and exposes it as LiveData: the profile, the
 * session and login flag, the content state, the main-screen model, the basket counter, the
 * selected bottom tab, and the error and login events. Construction starts profile observation and
 * a main-screen load. Each successful profile result switches the screen to content, forwards the
 * profile id to analytics, and starts collecting server-sent cart updates into the basket count.
 * The main-screen model loads only after onSessionChanged has stored a session. Tab changes read
 * the login flag to decide whether to sync the cart or to request a login instead of switching.
 */
package ru.tormerix.mobileapp.presentation.main

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.onStart
import kotlinx.serialization.json.Json
import org.koin.core.qualifier.named
import org.koin.java.KoinJavaComponent
import ru.tormerix.data.net.sse.CartSseManager
import ru.tormerix.domain.analytics.AnalyticsDispatcher
import ru.tormerix.domain.appevents.AppEventManager
import ru.tormerix.domain.appevents.events.NavigationEvent
import ru.tormerix.domain.auth.LogoutUseCase
import ru.tormerix.domain.catalog.CatalogDataSource
import ru.tormerix.domain.common.Event
import ru.tormerix.domain.main.AssemblyMainScreenModelUseCase
import ru.tormerix.domain.main.models.MainScreenModel
import ru.tormerix.domain.messaging.PushTokenManager
import ru.tormerix.domain.profile.ObserveProfileUseCase
import ru.tormerix.domain.profile.model.Profile
import ru.tormerix.domain.session.model.Session
import ru.tormerix.domain.support.SupportInteractor
import ru.tormerix.mobileapp.presentation.common.extentions.asLiveData
import ru.tormerix.mobileapp.presentation.views.state.ContentState
import ru.tormerix.mobileapp.presentation.views.state.ContentState.CONTENT
import ru.tormerix.mobileapp.presentation.views.state.ContentState.LOADING

class MainActivityViewModel(
    private val logoutUseCase: LogoutUseCase,
    private val supportInteractor: SupportInteractor,
    private val pushTokenManager: PushTokenManager,
    private val assemblyMainScreenModelUseCase: AssemblyMainScreenModelUseCase,
    private val appEventManager: AppEventManager,
    private val observeProfileUseCase: ObserveProfileUseCase,
    private val catalogDataSource: CatalogDataSource,
    private val analyticsDispatcher: AnalyticsDispatcher,
) : ViewModel() {

    // Менеджер SSE-обновлений корзины, зависимости берутся из Koin
    private val cartSseManager: CartSseManager by lazy {
        // Resolved from Koin on first access, which happens when the first successful profile
        // result starts the cart update stream.
        val json: Json = KoinJavaComponent.getKoin().get()
        // The token comes in as a function bound under the ACCESS_TOKEN qualifier, so the manager
        // calls it itself instead of holding a fixed string.
        val getToken: () -> String? = KoinJavaComponent.getKoin().get(named("ACCESS_TOKEN"))
        CartSseManager(json, getToken)
    }

    /**
     * Starts at 0 and can later hold null when a cart update has no quantity.
     */
    private val _basketCount = MutableLiveData<Int?>(0)
    private val _session = MutableLiveData<Session>()
    private val _isLoggedIn = MutableLiveData<Boolean>()
    private val _contentState = MutableLiveData<ContentState>(LOADING)

    private val _logOutErrorEvent = MutableLiveData<Event<Throwable?>>()
    /**
     * Starts on HOME and changes only through onNavBarChanged.
     */
    private val _navBarLiveData = MutableLiveData(MainTabs.HOME)

    val navBarLiveData = _navBarLiveData.asLiveData()


    private val _error: MutableLiveData<Event<Throwable>> = MutableLiveData()

    private val _mainScreenData = MutableLiveData<MainScreenModel>()
    private val _openLogInEvent = MutableLiveData<Event<Throwable?>>()

    val basketCount: LiveData<Int?> = _basketCount
    val session: LiveData<Session> = _session
    val isLoggedIn: LiveData<Boolean> = _isLoggedIn
    val contentState: LiveData<ContentState> = _contentState
    val logOutErrorEvent: LiveData<Event<Throwable?>> = _logOutErrorEvent
    val error: LiveData<Event<Throwable>> = _error
    val mainScreenData: LiveData<MainScreenModel> = _mainScreenData
    val openLogInEvent: LiveData<Event<Throwable?>> = _openLogInEvent

    private val _profileDataLiveData = MutableLiveData<Profile?>()
    val profileDataLiveData = _profileDataLiveData.asLiveData()

    private var cartSseJob: Job? = null

    init {
        observeProfile()
        loadMainScreenData()
    }

    private fun observeProfile() {
        viewModelScope.launch {
            // onStart sets LOADING before the first emission, so the screen shows loading until
            // the profile flow answers.
            observeProfileUseCase(Unit)
                .onStart { _contentState.value = LOADING }
                .collect {
                    // A failed result leaves loading and is posted to error.
                    it.exceptionOrNull()?.let { e ->
                        _contentState.value = CONTENT
                        _error.value = Event(e)
                    }
                    if (it.isSuccess) {
                        val profile = it.getOrNull()
                        _contentState.value = CONTENT
                        _profileDataLiveData.value = profile
                        // A null profile sends a null id to analytics.
                        analyticsDispatcher.setUserProfileId(profile?.id)

                        // === SSE обновления корзины (запуск прямо в ViewModel) ===
                        cartSseJob?.cancel()
                        cartSseJob = viewModelScope.launch {
                            Log.d("SSE_CART", "Запускаем collect напрямую (без repeatOnLifecycle)")
                            try {
                                // Any exception from the stream is logged in the catch below and
                                // ends this collection, with no retry after it.
                                cartSseManager.observeCartUpdates().collect { dto ->
                                    Log.d("SSE_CART", "УСПЕХ! Получено обновление: $dto")
                                    // An update with totalQuantity 3 posts 3. A null dto or a null
                                    // quantity posts null.
                                    val newCount = dto?.totalQuantity
                                    withContext(Dispatchers.Main) {
                                        updateBasketCount(newCount)
                                    }
                                }
                            } catch (e: Exception) {
                                Log.e("SSE_CART", "Прямой collect упал с ошибкой: ${e.message}", e)
                            }
                        }
                    }
                }
        }
    }

    private fun loadMainScreenData() {
        // Returns early until onSessionChanged has stored a session. _session has no initial
        // value, so a call before that loads nothing.
        if (session.value == null) {
            return
        }
        viewModelScope.launch {
            assemblyMainScreenModelUseCase.invoke(Unit)
                .collect { result ->
                    result.onSuccess {
                        _mainScreenData.value = it
                        _contentState.value = CONTENT
                    }.onFailure {
                        _error.value = Event(it)
                    }
                }
        }
    }

    internal fun fetchData(fromRefresh: Boolean = false) {
        if (session.value == null) {
            return
        }
        // A refresh skips LOADING, so the current content stays on screen while it reloads.
        if (!fromRefresh) _contentState.postValue(LOADING)
        loadMainScreenData()
    }

    fun onSessionChanged(session: Session) {
        // The push token is refreshed only for a logged-in session.
        if (session.isLogged) {
            pushTokenManager.refreshToken()
        }
        // The login flag is set before the session, so observers of the session already see the
        // matching flag.
        _isLoggedIn.value = session.isLogged
        _session.value = session
    }

    fun logOut() {
        viewModelScope.launch {
            _contentState.postValue(LOADING)
            logoutUseCase.invoke(Unit)
                .collect { result ->
                    _contentState.value = CONTENT
                    result.onFailure {
                        _logOutErrorEvent.value = Event(it)
                    }
                }
        }
    }

    fun onNavBarChanged(selectedTab: MainTabs) {
        // Read before the change so the cart sync below knows which tab is being left.
        val previousTab = _navBarLiveData.value

        // Selecting the tab that is already current does nothing.
        if (_navBarLiveData.value == selectedTab) return

        // Если уходим со вкладки корзины — делаем cartSync
        if (previousTab == MainTabs.BASKET && isLoggedIn.value == true) {
            if (isLoggedIn.value == true) {
                // Runs on IO and catches its own errors, so a failed sync only logs and never
                // stops the tab switch.
                viewModelScope.launch(Dispatchers.IO) {
                    try {
                        catalogDataSource.cartSync()
                        Log.d(TAG, "cartSync вызван при смене вкладки → $selectedTab")
                    } catch (e: Exception) {
                        Log.w(TAG, "cartSync завершился с ошибкой при смене таба", e)
                    }
                }
            }
        }


        when (selectedTab) {
            MainTabs.BASKET -> {
                // The check is an exact match on false. While isLoggedIn is still null, the switch
                // goes through. When it is false, the tab stays and openLogInEvent is posted.
                if (isLoggedIn.value == false) {
                    _openLogInEvent.postValue(Event(Throwable("User not logged in")))
                    return
                }
            }
            MainTabs.CABINET -> {
                if (isLoggedIn.value == false) {
                    _openLogInEvent.postValue(Event(Throwable("User not logged in")))
                    return
                }
            }
            else -> Unit
        }
        // postValue applies the change later on the main thread, so the equality check above reads
        // the previous tab until it lands.
        _navBarLiveData.postValue(selectedTab)
    }

    fun handleGamePush(){
        viewModelScope.launch {
            // Launched in viewModelScope, so the post is tied to this view model's lifetime.
            appEventManager.postEvent(NavigationEvent.HandleGamePush)
        }

    }

    fun updateBasketCount(newCount: Int?) {
        // postValue lets any thread call this, including the SSE collector.
        _basketCount.postValue(newCount)
    }

    companion object {
        /**
         * The log tag used for the cartSync messages.
         */
        val TAG = MainActivityViewModel::class.simpleName
    }

}
