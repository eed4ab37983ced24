/*
 * Provides shared logic for paged product-list screens. Subclasses supply a paging source and sort
 * orders, and this class runs a Pager whose PagingData is pushed into LiveData for the view. Item
 * actions (favorite, subscription, basket add and remove) call a use case in viewModelScope and
 * take its single result. On success they post a one-shot Event carrying an updated copy of the
 * item so the screen can patch that row; on failure they post an error Event. Nothing loads until
 * initCatalogLoading runs, for example through onRefreshList.
 */
package ru.tormerix.mobileapp.presentation.main.catalog.common

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.cachedIn
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.launch
import ru.tormerix.domain.catalog.AddToBasketCatalogUseCase
import ru.tormerix.domain.catalog.ChangeFavoriteCatalogUseCase
import ru.tormerix.domain.catalog.RemoveFromBasketCatalogUseCase
import ru.tormerix.domain.catalog.SubscribeProductUseCase
import ru.tormerix.domain.catalog.basket.model.CatalogBasketData
import ru.tormerix.domain.catalog.model.CatalogFavoriteData
import ru.tormerix.domain.catalog.model.CatalogProductParams
import ru.tormerix.domain.catalog.model.CatalogSortType
import ru.tormerix.domain.common.Event
import ru.tormerix.mobileapp.presentation.common.extentions.asLiveData
import ru.tormerix.mobileapp.presentation.common.extentions.postEvent
import ru.tormerix.mobileapp.presentation.main.catalog.common.model.BaseCatalogError
import ru.tormerix.mobileapp.presentation.main.catalog.common.model.CatalogItemUi
import ru.tormerix.mobileapp.presentation.main.catalog.common.model.CatalogViewType
import ru.tormerix.mobileapp.presentation.views.state.ContentState

abstract class BaseCatalogListViewModel<PS : PagingSource<Int, CatalogItemUi>>(
    protected val changeFavoriteCatalogUseCase: ChangeFavoriteCatalogUseCase,
    protected val addToBasketCatalogUseCase: AddToBasketCatalogUseCase,
    protected val removeFromBasketCatalogUseCase: RemoveFromBasketCatalogUseCase,
    protected val subscribeProductUseCase: SubscribeProductUseCase
) : ViewModel() {
    protected companion object {
        /**
         * Used for both the first load and later pages, so the initial load is 10 items rather
         * than Paging's default of three pages.
         */
        const val CATALOG_PAGE_SIZE = 10
    }

    /**
     * The Pager calls this each time it needs a fresh source, including after invalidation, and
     * every returned instance is stored in pagingSource.
     */
    abstract fun createPagingSource(): PS
    abstract val sortOrders: List<CatalogSortType>

    /**
     * Latest source created by the Pager factory; null until the first load starts.
     */
    protected var pagingSource: PS? = null
    protected var catalogPagedData: Flow<PagingData<CatalogItemUi>>? = null
    private var catalogLoadingJob: Job? = null
    var isLoadingPageError = false

    /**
     * Because onChangeSortType uses postValue, reading this right after a change can still return
     * the previous sort until the main thread delivers the post.
     */
    val currentSortType: CatalogSortType
        get() = _currentSort.value ?: CatalogSortType.POPULARITY

    protected val _contentState = MutableLiveData(ContentState.LOADING)
    val contentState = _contentState.asLiveData()

    protected val _viewType = MutableLiveData<CatalogViewType>(CatalogViewType.CatalogGrid)
    val viewType = _viewType.asLiveData()

    protected val currentViewType: CatalogViewType
        get() = _viewType.value ?: CatalogViewType.CatalogGrid

    protected val _catalog = MutableLiveData<PagingData<CatalogItemUi>>()
    val catalog = _catalog.asLiveData()

    protected val _catalogFavorite = MutableLiveData<Event<CatalogItemUi>>()
    val catalogFavorite = _catalogFavorite.asLiveData()

    protected val _catalogSubscribe = MutableLiveData<Event<CatalogItemUi>>()
    val catalogSubscribe = _catalogSubscribe.asLiveData()

    protected val _catalogBasket = MutableLiveData<Event<CatalogItemUi>>()
    val catalogBasket = _catalogBasket.asLiveData()

    protected val _error = MutableLiveData<Event<BaseCatalogError>>()
    val error = _error.asLiveData()

    protected val _currentSort = MutableLiveData(CatalogSortType.POPULARITY)
    val currentSort = _currentSort.asLiveData()

    open fun onRefreshList() {
        initCatalogLoading()
    }

    fun onChangeViewType(viewType: CatalogViewType) {
        // Writing only on a real change keeps observers from being notified again with the same
        // type.
        if (currentViewType != viewType) {
            _viewType.value = viewType
        }
    }

    fun onChangeSortType(sortType: CatalogSortType) {
        // Changing the sort does not reload the list here; subclasses or observers must react to
        // currentSort.
        _currentSort.postValue(sortType)
    }

    fun setFavorite(catalog: CatalogItemUi) {
        viewModelScope.launch {
            // The inverted flag is sent as the target state; single() expects exactly one emission
            // and throws if the flow emits none or several.
            changeFavoriteCatalogUseCase(CatalogFavoriteData(catalog.id, !catalog.isFavorite)).single()
                .onSuccess {
                    onSetFavoriteSuccess(catalog)
                }.onFailure {
                    _error.postEvent(BaseCatalogError.FavoriteError(it))
                }
        }
    }

    fun toggleSubscription(item: CatalogItemUi) {
        viewModelScope.launch {
            // Only the item id identifies the product; the resulting subscription state comes from
            // the use case result, not from toggling the local flag.
            subscribeProductUseCase(CatalogProductParams("", item.id)).single()
                .onSuccess {
                    // Обновляем конкретный элемент
                    val updatedItem = item.copy(isSubscribed = it.isSubscribed)
                    _catalogSubscribe.postEvent(updatedItem)
                }.onFailure {
                    _error.postEvent(BaseCatalogError.SubscribeError(it))
                }
        }
    }

    fun addToBasket(catalog: CatalogItemUi) {
        viewModelScope.launch {
            addToBasketCatalogUseCase(CatalogBasketData(catalog.id)).single()
                .onSuccess {
                    onAddToBasketSuccess(catalog)
                }.onFailure {
                    // An add failure posts AddBasketError, which asks the user to sign in.
                    _error.postEvent(BaseCatalogError.AddBasketError(it))
                }
        }
    }

    fun removeFromBasket(catalog: CatalogItemUi) {
        viewModelScope.launch {
            removeFromBasketCatalogUseCase(CatalogBasketData(catalog.id)).single()
                .onSuccess {
                    onRemoveFromBasketSuccess(catalog)
                    Log.d("BASKET", "remove success")
                }.onFailure {
                    _error.postEvent(BaseCatalogError.PageLoadingError(it))
                }
        }
    }

    protected open fun onAddToBasketSuccess(catalog: CatalogItemUi) {
        // Example: a quantity of 0 becomes 1 and 3 becomes 4; coerceAtLeast(1) keeps the count at
        // least 1 after any add.
        val updated = catalog.copy(cartQuantity = (catalog.cartQuantity + 1).coerceAtLeast(1))
        _catalogBasket.postEvent(updated)
    }

    protected open fun onRemoveFromBasketSuccess(catalog: CatalogItemUi) {
        // Example: 1 becomes 0 and 0 stays 0, so the local count never drops below zero.
        val updated = catalog.copy(cartQuantity = (catalog.cartQuantity - 1).coerceAtLeast(0))
        _catalogBasket.postEvent(updated)
    }

    protected open fun initCatalogLoading() {
        catalogLoadingJob?.cancel()
        catalogLoadingJob = viewModelScope.launch {
            // Each call builds a new Pager and replaces the previous collection in viewModelScope.
            val pager = Pager(
                config = PagingConfig(pageSize = CATALOG_PAGE_SIZE, initialLoadSize = CATALOG_PAGE_SIZE),
                pagingSourceFactory = {
                    createPagingSource().also {
                        pagingSource = it
                        // Set inside the factory so every new source, including one created after
                        // invalidation, puts the screen back into LOADING.
                        _contentState.value = ContentState.LOADING
                    }
                }
            )
            // cachedIn keeps loaded pages alive in viewModelScope, so later collectors of this
            // flow reuse them instead of reloading.
            catalogPagedData = pager.flow.cachedIn(viewModelScope)
            // collect suspends until the scope ends or a later load cancels it, assigning each new
            // PagingData with setValue on viewModelScope's main dispatcher.
            catalogPagedData?.collect { pagingData ->
                _catalog.value = pagingData
            }
        }
    }

    protected open fun onSetFavoriteSuccess(catalog: CatalogItemUi) {
        // Flips isFavorite locally to match the target state sent to the use case in setFavorite.
        val updated = catalog.copy(isFavorite = !catalog.isFavorite)
        _catalogFavorite.postEvent(updated)
    }
}
