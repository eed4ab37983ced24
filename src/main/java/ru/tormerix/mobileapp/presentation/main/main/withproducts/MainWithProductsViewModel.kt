/*
 * Backs a main screen that shows the user's profile, the current game, a row of featured
 * categories and a paged product list, each exposed as LiveData. The game, the categories and the
 * paging source factory all write the same content state, so whichever of them finishes last
 * decides what the screen shows. Item actions (favorite, basket, subscription) call a use case
 * once and post a one-shot Event carrying an updated copy of the item, or an error event on
 * failure. The class is open so subclasses can replace the success hooks and post to the protected
 * LiveData themselves.
 */
package ru.tormerix.mobileapp.presentation.main.main.withproducts

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch

import ru.tormerix.domain.analytics.AnalyticsDispatcher
import ru.tormerix.domain.analytics.AttemptToAddProductEvent
import ru.tormerix.domain.catalog.AddToBasketCatalogUseCase
import ru.tormerix.domain.catalog.ChangeFavoriteCatalogUseCase
import ru.tormerix.domain.catalog.GetCatalogUseCase
import ru.tormerix.domain.catalog.GetFeaturedCategoriesUseCase
import ru.tormerix.domain.catalog.RemoveFromBasketCatalogUseCase
import ru.tormerix.domain.catalog.SubscribeProductUseCase
import ru.tormerix.domain.catalog.basket.model.CatalogBasketData
import ru.tormerix.domain.catalog.model.CatalogCategory
import ru.tormerix.domain.catalog.model.CatalogFavoriteData
import ru.tormerix.domain.catalog.model.CatalogProductParams
import ru.tormerix.domain.catalog.model.CatalogSortType
import ru.tormerix.domain.catalog.model.GetCatalogParams
import ru.tormerix.domain.common.Event
import ru.tormerix.domain.games.GetCurrentGameDataUseCase
import ru.tormerix.domain.games.models.GameWithBalance
import ru.tormerix.domain.products.ProductResultInteractor
import ru.tormerix.domain.products.models.ProductResultData
import ru.tormerix.domain.profile.ObserveProfileUseCase
import ru.tormerix.domain.profile.model.Profile
import ru.tormerix.domain.session.model.Session
import ru.tormerix.mobileapp.presentation.common.extentions.asLiveData
import ru.tormerix.mobileapp.presentation.common.extentions.postEvent
import ru.tormerix.mobileapp.presentation.main.catalog.common.model.BaseCatalogError
import ru.tormerix.mobileapp.presentation.main.catalog.common.model.CatalogItemUi
import ru.tormerix.mobileapp.presentation.main.catalog.list.CatalogListPagingSource
import ru.tormerix.mobileapp.presentation.views.state.ContentState

/**
 * Construction starts work at once: profile observation, then the three loads in fetchData. Every
 * coroutine runs in viewModelScope, so it is cancelled when the ViewModel is cleared.
 */
open class MainWithProductsViewModel(
    private val analyticsDispatcher: AnalyticsDispatcher,
    private val productResultInteractor: ProductResultInteractor,
    private val observeProfileUseCase: ObserveProfileUseCase,
    private val getCurrentGameDataUseCase: GetCurrentGameDataUseCase,
    private val getCatalogUseCase: GetCatalogUseCase,
    private val changeFavoriteCatalogUseCase: ChangeFavoriteCatalogUseCase,
    private val getFeaturedCategoriesUseCase: GetFeaturedCategoriesUseCase,
    private val addToBasketCatalogUseCase: AddToBasketCatalogUseCase,
    private val removeFromBasketCatalogUseCase: RemoveFromBasketCatalogUseCase,
    private val subscribeProductUseCase: SubscribeProductUseCase,
) : ViewModel() {

    /**
     * The state starts as LOADING. Coroutine code here sets it directly, setState posts it, and
     * the same instance is handed to every paging source, which may also write it.
     */
    private val _contentState: MutableLiveData<ContentState> = MutableLiveData(ContentState.LOADING)

    /**
     * The same instance is handed to each paging source, so page-load failures and item-action
     * failures arrive on one stream.
     */
    protected val _error: MutableLiveData<Event<BaseCatalogError>> =
        MutableLiveData()
    val error: LiveData<Event<BaseCatalogError>> = _error.asLiveData()

    /**
     * Filled only by checkIfAdded, with at most one result per call.
     */
    private val _wasAdded: MutableLiveData<Event<ProductResultData>> = MutableLiveData()

    private val _profileLiveData: MutableLiveData<Profile> = MutableLiveData()
    val profileLiveData: LiveData<Profile> = _profileLiveData.asLiveData()

    private val _currentGameLiveData: MutableLiveData<GameWithBalance> = MutableLiveData()
    val currentGameLiveData: LiveData<GameWithBalance> = _currentGameLiveData.asLiveData()

    protected val _catalog: MutableLiveData<PagingData<CatalogItemUi>> = MutableLiveData()
    val catalog: LiveData<PagingData<CatalogItemUi>> = _catalog.asLiveData()

    private val _catalogCategory: MutableLiveData<List<CatalogCategory>> = MutableLiveData()
    val catalogCategory: LiveData<List<CatalogCategory>> = _catalogCategory.asLiveData()

    protected val _catalogFavorite: MutableLiveData<Event<CatalogItemUi>> = MutableLiveData()
    val catalogFavorite: LiveData<Event<CatalogItemUi>> = _catalogFavorite.asLiveData()

    protected val _catalogBasket: MutableLiveData<Event<CatalogItemUi>> = MutableLiveData()
    val catalogBasket: LiveData<Event<CatalogItemUi>> = _catalogBasket.asLiveData()

    protected val _catalogSubscribe: MutableLiveData<Event<CatalogItemUi>> = MutableLiveData()
    val catalogSubscribe: LiveData<Event<CatalogItemUi>> = _catalogSubscribe.asLiveData()

    /**
     * Both stay null until the coroutine in initCatalogLoading runs. pagingSource is replaced each
     * time the Pager asks its factory for a new source, so it always points at the newest one.
     */
    protected var catalogPagedData: Flow<PagingData<CatalogItemUi>>? = null
    protected var pagingSource: CatalogListPagingSource? = null
    private var catalogLoadingJob: Job? = null

    /**
     * The LiveData itself, not its value, is passed to each paging source, so the source can read
     * or write it directly.
     */
    private val _categoryName = MutableLiveData("")

    companion object {

        val TAG = MainWithProductsViewModel::class.simpleName
        // The same size is used for the first load and later pages, so the first request also asks
        // for 8 items rather than a larger initial batch.
        private const val CATALOG_PAGE_SIZE = 8
    }

    var currentSession: Session? = null

    val contentState: LiveData<ContentState>
        get() = _contentState

    val wasAdded: LiveData<Event<ProductResultData>>
        get() = _wasAdded

    val categoryName: LiveData<String>
        get() = _categoryName.asLiveData()

    init {
        observeProfile()
        fetchData()
    }

    /**
     * The three loads run as independent coroutines, so their order of completion, not their call
     * order, decides the final content state.
     */
    fun fetchData() {
        fetchCurrentGame()
        initCatalogLoading()
        loadCatalogCategories()
    }

    /**
     * postValue lets this be called from any thread. The value is applied later on the main
     * thread, so a direct set made in the meantime can be overwritten.
     */
    fun setState(contentState: ContentState) {
        _contentState.postValue(contentState)
    }

    fun trackAttempt() {
        viewModelScope.launch {
            analyticsDispatcher.trackEvent(AttemptToAddProductEvent())
        }
    }

    /**
     * take(1) stops after the first emission, so each call posts at most one event and then ends.
     */
    fun checkIfAdded() {
        viewModelScope.launch {
            productResultInteractor
                .getProductResultAddedNew()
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

    /**
     * Runs for the ViewModel's whole life. Failed results are ignored, so the last successful
     * profile stays visible.
     */
    private fun observeProfile() {
        viewModelScope.launch {
            observeProfileUseCase(Unit).collect {
                it.onSuccess {
                    _profileLiveData.value = it
                }
            }
        }
    }

    /**
     * When fromRefresh is true, the state is not reset to LOADING when collection starts. Only a
     * success moves it to CONTENT, and failures leave the state unchanged.
     */
    fun fetchCurrentGame(fromRefresh: Boolean = false) {
        viewModelScope.launch {
            getCurrentGameDataUseCase(Unit)
                .onStart {
                    if (!fromRefresh) {
                        _contentState.value = ContentState.LOADING
                    }
                }
                .collect {
                    it.onSuccess {
                        _currentGameLiveData.value = it.gameWithBalance
                        _contentState.value = ContentState.CONTENT
                    }
                }
        }
    }

    /**
     * The factory lambda runs on every refresh or invalidation of the paging data. Each new source
     * resets the state to LOADING. cachedIn keeps loaded pages for the ViewModel's scope, and this
     * collect runs until the scope ends or a later call cancels it.
     */
    protected fun initCatalogLoading() {
        catalogLoadingJob?.cancel()
        catalogLoadingJob = viewModelScope.launch {
            val pagingConfig =
                PagingConfig(pageSize = CATALOG_PAGE_SIZE, initialLoadSize = CATALOG_PAGE_SIZE)
            catalogPagedData = Pager(pagingConfig, pagingSourceFactory = {
                createListPagingSource().also {
                    pagingSource = it
                    _contentState.value = ContentState.LOADING
                }
            }).flow.cachedIn(viewModelScope)
            catalogPagedData?.collect {
                _catalog.value = it
            }
        }
    }

    /**
     * The request carries the flipped flag; for example, isFavorite = false sends true, and the
     * hook posts a copy with true. single() requires the use case flow to emit exactly one result,
     * otherwise it throws inside the coroutine.
     */
    fun setFavorite(catalog: CatalogItemUi) {
        viewModelScope.launch {
            changeFavoriteCatalogUseCase(
                CatalogFavoriteData(catalog.id, !catalog.isFavorite)
            ).single().apply {
                if (isSuccess) {
                    onSetFavoriteSuccess(catalog)
                }
                exceptionOrNull()?.let {
                    _error.postEvent(BaseCatalogError.FavoriteError(it))
                }
            }
        }
    }

    /**
     * Subclasses can override this to update their own lists instead of, or as well as, posting
     * the event.
     */
    protected open fun onSetFavoriteSuccess(catalog: CatalogItemUi) {
        _catalogFavorite.postEvent(catalog.copy(isFavorite = !catalog.isFavorite))
    }

    /**
     * On success the hook posts the item with its quantity raised. On failure an error event wraps
     * the exception.
     */
    fun addToBasket(catalog: CatalogItemUi) {
        viewModelScope.launch {
            addToBasketCatalogUseCase(CatalogBasketData(catalog.id)).single().apply {
                if (isSuccess) {
                    onAddToBasketSuccess(catalog)
                }
                exceptionOrNull()?.let {
                    _error.postEvent(BaseCatalogError.AddBasketError(it))
                }
            }
        }
    }

    fun removeFromBasket(catalog: CatalogItemUi) {
        viewModelScope.launch {
            removeFromBasketCatalogUseCase(CatalogBasketData(catalog.id)).single().apply {
                if (isSuccess) {
                    onRemoveFromBasketSuccess(catalog)
                }
                exceptionOrNull()?.let {
                    _error.postEvent(BaseCatalogError.PageLoadingError(it))
                }
            }
        }
    }

    /**
     * The new flag comes from the server response rather than from flipping the local value, so
     * the posted item matches what the backend reports.
     */
    fun toggleSubscription(item: CatalogItemUi) {
        viewModelScope.launch {
            subscribeProductUseCase(CatalogProductParams("", item.id)).single().apply {
                if (isSuccess) {
                    // getOrThrow cannot throw here, because it is reached only after isSuccess.
                    val response = getOrThrow()
                    _catalogSubscribe.postEvent(
                        item.copy(
                            isSubscribed = response.isSubscribed
                        )
                    )
                }
                exceptionOrNull()?.let {
                    _error.postEvent(BaseCatalogError.SubscribeError(it))
                }
            }
        }
    }

    /**
     * For example, a quantity of 2 becomes 3. The lower bound of 1 makes any negative starting
     * value become 1.
     */
    protected open fun onAddToBasketSuccess(catalog: CatalogItemUi) {
        val newCount = (catalog.cartQuantity + 1).coerceAtLeast(1)
        _catalogBasket.postEvent(catalog.copy(cartQuantity = newCount))
    }

    /**
     * For example, 1 becomes 0, and 0 stays 0 instead of becoming -1.
     */
    protected open fun onRemoveFromBasketSuccess(catalog: CatalogItemUi) {
        val newCount = (catalog.cartQuantity - 1).coerceAtLeast(0)
        _catalogBasket.postEvent(catalog.copy(cartQuantity = newCount))
    }

    /**
     * Unlike fetchCurrentGame, this sets LOADING at start unconditionally. It then sets EMPTY for
     * an empty list, CONTENT for a non-empty one, and ERROR on failure, overwriting whatever the
     * other loads set earlier.
     */
    private fun loadCatalogCategories() {
        viewModelScope.launch {
            getFeaturedCategoriesUseCase(
                GetCatalogParams(
                    "",
                    9,
                    0,
                    CatalogSortType.CREATED_AT,
                )
            )
                .onStart {
                    _contentState.value = ContentState.LOADING
                }
                .single().apply {
                    if (isSuccess) {
                        getOrThrow().apply {
                            _contentState.value = if (isEmpty()) ContentState.EMPTY
                            else ContentState.CONTENT
                            _catalogCategory.value = this
                        }
                    }
                    if (isFailure) {
                        _contentState.value = ContentState.ERROR
                    }
                }
        }
    }

    /**
     * Hands the shared state, error and category-name LiveData to the source, so page loads report
     * directly into this ViewModel's streams.
     */
    private fun createListPagingSource(): CatalogListPagingSource {
        return CatalogListPagingSource(
            _contentState,
            _error,
            getCatalogUseCase,
            _categoryName,
            "featured",
            CatalogSortType.POPULARITY
        )
    }
}
