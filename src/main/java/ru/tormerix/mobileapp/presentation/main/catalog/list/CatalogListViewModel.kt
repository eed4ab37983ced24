/*
 * Drives a paged catalog screen that either lists one category or searches products, switching
 * between the two by the search-active flag. Search text is trimmed, checked against a minimum
 * length and debounced before the catalog is reloaded. createPagingSource picks the list or search
 * source from the state at the moment it is called. Each source gets the shared content state and
 * error LiveData, plus either the category-name or the total-count LiveData to fill in.
 */
package ru.tormerix.mobileapp.presentation.main.catalog.list

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingSource
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import ru.tormerix.domain.catalog.AddToBasketCatalogUseCase
import ru.tormerix.domain.catalog.ChangeFavoriteCatalogUseCase
import ru.tormerix.domain.catalog.GetCatalogUseCase
import ru.tormerix.domain.catalog.RemoveFromBasketCatalogUseCase
import ru.tormerix.domain.catalog.SearchProductsUseCase
import ru.tormerix.domain.catalog.SubscribeProductUseCase
import ru.tormerix.domain.catalog.model.CatalogSortType
import ru.tormerix.mobileapp.presentation.common.extentions.asLiveData
import ru.tormerix.mobileapp.presentation.main.catalog.common.BaseCatalogListViewModel
import ru.tormerix.mobileapp.presentation.main.catalog.common.model.CatalogItemUi
import ru.tormerix.mobileapp.presentation.views.state.ContentState

class CatalogListViewModel(
    val categoryId: String?,
    private val getCatalogUseCase: GetCatalogUseCase,
    private val searchProductsUseCase: SearchProductsUseCase,
    val shouldStartWithSearch: Boolean,
    changeFavoriteCatalogUseCase: ChangeFavoriteCatalogUseCase,
    addToBasketCatalogUseCase: AddToBasketCatalogUseCase,
    removeFromBasketCatalogUseCase: RemoveFromBasketCatalogUseCase,
    subscribeProductUseCase: SubscribeProductUseCase,
) : BaseCatalogListViewModel<PagingSource<Int, CatalogItemUi>>(
    changeFavoriteCatalogUseCase,
    addToBasketCatalogUseCase,
    removeFromBasketCatalogUseCase,
    subscribeProductUseCase
) {

    companion object {
        /**
         * Trimmed text shorter than this never starts a reload, so typing "ab" leaves the previous
         * results on screen.
         */
        private const val MINIMUM_SEARCH_LENGTH = 3
        /**
         * Each keystroke restarts this wait, so a search runs only after the text has stayed
         * unchanged for half a second.
         */
        private const val SEARCH_DELAY_MS = 500L
    }

    override val sortOrders = listOf(
        CatalogSortType.POPULARITY,
        CatalogSortType.DAYS_ON_MARKET,
        CatalogSortType.PRICE_INCREMENT,
        CatalogSortType.PRICE_DECREMENT,
    )

    /**
     * Текущая строка поисковой фразы, которая сейчас находится в поисковом поле.
     *
     * Не следует путать с [isSearchActiveLiveData].
     * Даже если пользователь стёр весь текст в поле, он всё ещё может быть в активном
     * состоянии поиска, если [isSearchActiveLiveData] == true
     */
    var searchString: String = ""
        private set

    /**
     * Активно ли отображение поля для поиска.
     */
    private val _isSearchActiveLiveData = MutableLiveData(shouldStartWithSearch)
    val isSearchActiveLiveData: LiveData<Boolean> = _isSearchActiveLiveData.asLiveData()

    /**
     * Имя текущей категории.
     */
    private val _categoryName = MutableLiveData("")

    /**
     * Общее количество товаров, которое нашлось по результатам запроса текущей строки поиска.
     * Данное поле имеет смысл использовать только тогда, когда идёт поиск.
     */
    private val _totalCountLiveData = MutableLiveData<Int?>()
    val totalCountLiveData: LiveData<Int?> = _totalCountLiveData.asLiveData()

    private var searchJob: Job? = null

    /**
     * Kotlin runs initializers in declaration order, so this block comes after the fields that
     * onSearchActivated and initCatalogLoading touch.
     */
    init {
        if (shouldStartWithSearch) {
            onSearchActivated()
        } else {
            initCatalogLoading()
        }
    }


    /**
     * The constructor flag is only a fallback for a null value, because the LiveData is created
     * with an initial value.
     */
    val isSearchActive: Boolean
        get() = isSearchActiveLiveData.value ?: shouldStartWithSearch

    /**
     * Релевантен только когда [isSearchActiveLiveData] == false.
     */
    val categoryName: LiveData<String>
        get() = _categoryName.asLiveData()

    /**
     * The category list is used only when search is off and categoryId is non-empty. A null or
     * empty id always gives a search source, even with search off, using the current searchString.
     */
    override fun createPagingSource(): BaseCatalogPagingSource<*> =
        if (!isSearchActive && categoryId.isNullOrEmpty().not()) {
            createListPagingSource()
        } else {
            createSearchPagingSource()
        }

    /**
     * Не обновляет данные каталога, если поиск активен, а поисковое поле пусто
     */
    override fun onRefreshList() {
        if (isSearchActive && searchString.isEmpty()) {
            return
        }

        super.onRefreshList()
    }

    /**
     * Нужно вызывать при изменении строки поиска
     */
    fun onSearchTextChanged(searchText: String) {
        // "  tea " becomes "tea", which has length 3 and passes the minimum-length check.
        val trimmedString = searchText.trim()
        searchString = trimmedString
        when {
            // Blank text shows the AUX state and drops any pending search without reloading.
            trimmedString.isBlank() -> {
                _contentState.value = ContentState.AUX
                searchJob?.cancel()
            }

            // For one or two characters, the pending search is cancelled but the content state is
            // left as it is.
            trimmedString.length < MINIMUM_SEARCH_LENGTH -> {
                searchJob?.cancel()
                return
            }

            else -> {
                _contentState.value = ContentState.CONTENT
                searchString = trimmedString

                searchJob?.cancel()
                // The job is stored so that the next text change can cancel it before it calls
                // initCatalogLoading.
                searchJob = viewModelScope.launch {
                    delay(SEARCH_DELAY_MS)

                    if (!isActive) return@launch
                    initCatalogLoading()
                }
            }
        }
    }

    /**
     * Включает режим поиска с пустой строкой поиска.
     */
    fun onSearchActivated() {
        // No load starts here. Data appears only once the text reaches the minimum length.
        _isSearchActiveLiveData.value = true
        searchString = ""
        _contentState.value = ContentState.AUX
    }

    /**
     * Выключает режим поиска и заново загружает каталог.
     */
    fun onSearchDeactivated() {
        _isSearchActiveLiveData.value = false
        searchString = ""
        _contentState.value = ContentState.CONTENT
        // The flag is cleared first, so any source created from this reload sees search as off.
        initCatalogLoading()
    }

    /**
     * The source receives _categoryName so it can publish the category's name.
     */
    private fun createListPagingSource() = CatalogListPagingSource(
        _contentState,
        _error,
        getCatalogUseCase,
        _categoryName,
        categoryId.orEmpty(),
        currentSortType
    )

    /**
     * The search text is copied when the source is built, so a new query needs a new source.
     */
    private fun createSearchPagingSource() = CatalogListSearchPagingSource(
        _contentState,
        _error,
        searchProductsUseCase,
        _totalCountLiveData,
        search = searchString,
        currentSortType
    )
}
