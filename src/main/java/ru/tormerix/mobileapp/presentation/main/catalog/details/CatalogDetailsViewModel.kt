/*
 * Holds the state of a product details screen. On creation, retry or model change it loads details
 * for the current params and publishes a loading, content or error state along with the loaded
 * item. Favorite toggling reads the last loaded item, asks the use case to flip its flag, and on
 * success updates the held item and emits an event. Failures become error events. Similar products
 * are paged from the same params through a paging source that also gets the error LiveData.
 * catalogProductParams is mutable state that every load reads, so it must change before a reload.
 */
package ru.tormerix.mobileapp.presentation.main.catalog.details

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.launch
import ru.tormerix.domain.catalog.ChangeFavoriteCatalogUseCase
import ru.tormerix.domain.catalog.FetchCatalogItemDetailsUseCase
import ru.tormerix.domain.catalog.GetSimilarProductsUseCase
import ru.tormerix.domain.catalog.model.CatalogFavoriteData
import ru.tormerix.domain.catalog.model.CatalogItemDetails
import ru.tormerix.domain.catalog.model.CatalogProductParams
import ru.tormerix.domain.catalog.model.CatalogSortType
import ru.tormerix.domain.catalog.model.SimilarProductParams
import ru.tormerix.domain.common.Event
import ru.tormerix.domain.common.UnauthorizedFailure
import ru.tormerix.mobileapp.presentation.common.extentions.asLiveData
import ru.tormerix.mobileapp.presentation.common.extentions.postEvent
import ru.tormerix.mobileapp.presentation.main.catalog.common.model.CatalogItemUi
import ru.tormerix.mobileapp.presentation.main.catalog.details.aboutproduct.SimilarProductPagedSource
import ru.tormerix.mobileapp.presentation.views.state.ContentState

class CatalogDetailsViewModel(
    var catalogProductParams: CatalogProductParams,
    private val fetchCatalogItemDetailsUseCase: FetchCatalogItemDetailsUseCase,
    private val getSimilarProductsUseCase: GetSimilarProductsUseCase,
    private val setFavoriteCatalogUseCase: ChangeFavoriteCatalogUseCase
) : ViewModel() {
    /**
     * Starts as LOADING so the screen shows a loader before the first load started in init
     * finishes.
     */
    private val _contentState: MutableLiveData<ContentState> =
        MutableLiveData(ContentState.LOADING)
    val contentState = _contentState.asLiveData()

    private val _error: MutableLiveData<Event<CatalogDetailsEvent>> = MutableLiveData()
    val error = _error.asLiveData()

    private val _product: MutableLiveData<CatalogItemDetails> = MutableLiveData()
    val product = _product.asLiveData()

    private val _catalogIsFavorite = MutableLiveData<Event<Boolean>>()
    val catalogIsFavorite = _catalogIsFavorite.asLiveData()

    /**
     * The first load runs as soon as the view model is built, so the constructor params must
     * already name a product.
     */
    init {
        loadDetails()
    }

    fun retry() = loadDetails()

    /**
     * Copies the params with only productId replaced, keeping categoryId and other fields, then
     * reloads. Pagers built later read the new id, because the source factory reads the property.
     */
    fun changeModel(catalogId: String) {
        catalogProductParams = catalogProductParams.copy(productId = catalogId)
        retry()
    }

    fun changeFavorite() {
        viewModelScope.launch {
            // With no loaded details, for example after a failed first load, nothing is sent.
            val currentProduct = _product.value ?: return@launch
            // Requests the inverse of the current flag. single() takes the one result and throws
            // if the flow emits none or more than one.
            val setResult = setFavoriteCatalogUseCase(
                CatalogFavoriteData(
                    id = currentProduct.id,
                    isFavorite = !currentProduct.isFavorite
                )
            ).single()

            when {
                setResult.isSuccess -> successChangeFavorite(currentProduct)
            }
            setResult.onFailure { failureChangeFavorite(it) }
        }
    }

    private fun successChangeFavorite(currentProduct: CatalogItemDetails) {
        // Uses the flag captured before the request, so true is stored as false even if _product
        // changed in the meantime.
        _product.value = _product.value?.copy(isFavorite = !currentProduct.isFavorite)
        loadSimilarData()
        _catalogIsFavorite.postEvent(value = !currentProduct.isFavorite)
    }

    private fun failureChangeFavorite(throwable: Throwable) {
        // Unauthorized failures become FavoriteError without the throwable. Any other failure
        // keeps it in SnackError.
        val errorEvent = when (throwable) {
            is UnauthorizedFailure -> CatalogDetailsEvent.FavoriteError()
            else -> CatalogDetailsEvent.SnackError(throwable)
        }
        _error.postEvent(errorEvent)
    }

    /**
     * Each call builds a new Pager, and cachedIn keeps its pages in viewModelScope. Initial and
     * later loads both use 10 items, sorted by popularity, starting at offset 0.
     */
    fun loadSimilarData(): Flow<PagingData<CatalogItemUi>> = Pager(
        config = PagingConfig(pageSize = SIMILAR_PAGE_SIZE, initialLoadSize = SIMILAR_PAGE_SIZE),
        pagingSourceFactory = {
            SimilarProductPagedSource(
                error = _error,
                getSimilarProductsUseCase,
                SimilarProductParams(
                    categoryId = catalogProductParams.categoryId,
                    productId = catalogProductParams.productId,
                    limit = SIMILAR_PAGE_SIZE,
                    offset = 0,
                    sortType = CatalogSortType.POPULARITY
                )
            )
        }
    ).flow.cachedIn(viewModelScope)

    /**
     * onStart sets LOADING before each fetch, so retry shows the loader again. fold then maps the
     * single result to either CONTENT with the item or ERROR with an event.
     */
    private fun loadDetails() {
        viewModelScope.launch {
            fetchCatalogItemDetailsUseCase(
                param = catalogProductParams
            ).onStart {
                _contentState.value = ContentState.LOADING
            }.single().fold(
                onSuccess = {
                    _product.value = it
                    _contentState.value = ContentState.CONTENT
                },
                onFailure = {
                    _contentState.value = ContentState.ERROR
                    _error.postEvent(CatalogDetailsEvent.Error(it))
                }
            )
        }
    }

    companion object {
        private const val SIMILAR_PAGE_SIZE = 10
    }
}
