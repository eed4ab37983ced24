/*
 * Loads the user's products with their reviews as soon as the view model is created, publishes
 * them as LiveData and moves the observable state through loading, content, empty or error. The
 * products are reduced to pairs of product id and reviews, which setSelectedReview searches to
 * fill productReview. Failures reach the UI as a one-shot Event. Until a successful non-empty
 * emission arrives, the pair list is empty and setSelectedReview leaves the selection as it is.
 */
package ru.tormerix.mobileapp.presentation.prizehistory

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import ru.tormerix.domain.common.Event
import ru.tormerix.domain.products.GetMyProductsUseCase
import ru.tormerix.domain.products.models.MainProduct
import ru.tormerix.domain.products.models.ProductReview
import ru.tormerix.domain.products.models.ProductWith
import ru.tormerix.domain.products.models.ReviewType
import ru.tormerix.mobileapp.presentation.views.state.ContentState

class NoPrizesViewModel(
    private val getUseProductsUseCase: GetMyProductsUseCase,
) : ViewModel() {

    private val _userProducts: MutableLiveData<List<MainProduct.Product>> = MutableLiveData()
    val userProducts: LiveData<List<MainProduct.Product>> = _userProducts
    /**
     * Refilled on each successful non-empty emission and read only by setSelectedReview; a product
     * with a null id matches a null productId.
     */
    private val _reviews: MutableList<Pair<String?, List<ProductReview>>> = mutableListOf()
    private val _errorEvent = MutableLiveData<Event<Throwable>>()
    val errorEvent: LiveData<Event<Throwable>> = _errorEvent
    val canOpenGiveaway = ObservableBoolean()
    val state = ObservableField(ContentState.LOADING)
    var productReview: ProductReview? = null
        private set

    init {
        fetchProducts()
    }

    fun setSelectedReview(productId: String?, type: ReviewType) {
        // Unknown product: keep the current selection
        val reviews = _reviews.find { it.first == productId }?.second ?: return
        val review = reviews.find {
            it.code == type
        }
        // A known product with no review of this type still gets a non-null placeholder, so
        // productReview is only left unchanged for unknown products.
        productReview = review ?: ProductReview.getEmptyWithType(type)
    }

    private fun fetchProducts() {
        viewModelScope.launch {
            state.set(ContentState.LOADING)
            // Every emission of the flow is handled, so later emissions can change state and
            // replace the lists again.
            getUseProductsUseCase(listOf(ProductWith.REVIEWS)).collect {
                if (it.isSuccess) {
                    val products = it.getOrNull()
                    // On a null or empty list the state becomes EMPTY but _userProducts and
                    // _reviews keep their previous values.
                    if (!products.isNullOrEmpty()) {
                        state.set(ContentState.CONTENT)
                        // Items of other MainProduct kinds are dropped, so a list holding only
                        // them gives CONTENT with an empty product list.
                        val filteredProducts = products.filterIsInstance<MainProduct.Product>()
                        _userProducts.value = filteredProducts
                        _reviews.clear()
                        _reviews.addAll(filteredProducts.map { Pair(it.id, it.reviews) })
                    } else {
                        state.set(ContentState.EMPTY)
                    }
                }
                // Runs separately from the success branch; a failed Result sets ERROR and posts
                // the throwable once through Event.
                it.exceptionOrNull()?.let {
                    state.set(ContentState.ERROR)
                    _errorEvent.value = Event(it)
                }
            }
        }
    }
}
