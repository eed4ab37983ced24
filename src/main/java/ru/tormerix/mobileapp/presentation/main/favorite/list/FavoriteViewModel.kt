/*
 * Drives the favorites list screen and loads the catalog only when the current session is logged
 * in. Construction sets a loading state and a created-at sort, then starts collecting sessions.
 * Each emitted session is stored and triggers initCatalogLoading, which either starts the base
 * paging load or shows an auth-required empty state. Both loading and logged-in refreshes post
 * ListUpdated events to the view.
 */
package ru.tormerix.mobileapp.presentation.main.favorite.list

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import ru.tormerix.domain.catalog.AddToBasketCatalogUseCase
import ru.tormerix.domain.catalog.ChangeFavoriteCatalogUseCase
import ru.tormerix.domain.catalog.RemoveFromBasketCatalogUseCase
import ru.tormerix.domain.catalog.SubscribeProductUseCase
import ru.tormerix.domain.catalog.favorites.GetFavoritesUseCase
import ru.tormerix.domain.catalog.model.CatalogSortType
import ru.tormerix.domain.common.Event
import ru.tormerix.domain.session.ObserveSessionUseCase
import ru.tormerix.domain.session.model.Session
import ru.tormerix.mobileapp.presentation.common.extentions.asLiveData
import ru.tormerix.mobileapp.presentation.common.extentions.postEvent
import ru.tormerix.mobileapp.presentation.main.catalog.common.BaseCatalogListViewModel
import ru.tormerix.mobileapp.presentation.views.EmptyListView
import ru.tormerix.mobileapp.presentation.views.state.ContentState

class FavoriteViewModel(
    private val getFavoritesUseCase: GetFavoritesUseCase,
    private val observeSessionUseCase: ObserveSessionUseCase,
    changeFavoriteCatalogUseCase: ChangeFavoriteCatalogUseCase,
    addToBasketCatalogUseCase: AddToBasketCatalogUseCase,
    removeFromBasketCatalogUseCase: RemoveFromBasketCatalogUseCase,
    subscribeProductUseCase: SubscribeProductUseCase
) : BaseCatalogListViewModel<FavoritePagingSource>(
    changeFavoriteCatalogUseCase,
    addToBasketCatalogUseCase,
    removeFromBasketCatalogUseCase,
    subscribeProductUseCase
) {

    /**
     * Null until the first session arrives; while null, refresh and initial loading do nothing.
     */
    var session: Session? = null

    override val sortOrders: List<CatalogSortType> = CatalogSortType.values().toList()

    private val _emptyStateLiveData =
        MutableLiveData(EmptyListView.EmptyListViewState.FAVORITES_LIST)
    val emptyStateLiveData: LiveData<EmptyListView.EmptyListViewState> = _emptyStateLiveData.asLiveData()

    private val _favoriteListEvent = MutableLiveData<Event<FavoriteListAction>>()
    val favoriteListEvent: LiveData<Event<FavoriteListAction>> = _favoriteListEvent.asLiveData()

    init {
        // Shows loading until the first session is collected, since nothing else sets the state
        // before then.
        _contentState.value = ContentState.LOADING
        _currentSort.value = CatalogSortType.CREATED_AT
        observeSession()
    }

    override fun onRefreshList() {
        session?.let {
            if (it.isLogged) {
                super.onRefreshList()
                // Posted only after a logged-in refresh; a guest or missing session posts nothing.
                _favoriteListEvent.postEvent(FavoriteListAction.ListUpdated)
            }
        }
    }

    /**
     * A new source is built for each load and shares this view model's content-state and error
     * LiveData, so it reports loading and failures directly.
     */
    override fun createPagingSource() = FavoritePagingSource(
        getFavoritesUseCase,
        _contentState,
        _error,
        currentSortType
    )

    override fun initCatalogLoading() {
        session?.let { session ->
            val isLogged = session.isLogged
            // Posted for every session emission, whether logged in or not.
            _favoriteListEvent.postEvent(FavoriteListAction.ListUpdated)
            if (isLogged) {
                _emptyStateLiveData.value = EmptyListView.EmptyListViewState.FAVORITES_LIST
                super.initCatalogLoading()
            } else {
                // A guest gets no load; the empty view switches to the auth prompt and content is
                // forced to EMPTY.
                _emptyStateLiveData.value = EmptyListView.EmptyListViewState.FAVORITES_AUTH
                _contentState.value = ContentState.EMPTY
            }
        }
    }

    // Keeps the current session and reloads the list whenever it changes
    private fun observeSession() {
        // Collection lives in viewModelScope, so it stops when the view model is cleared.
        viewModelScope.launch {
            observeSessionUseCase(Unit).collect {
                session = it.getOrNull()
                initCatalogLoading()
            }
        }
    }
}
