/*
 * Exposes wallet data to a reviews screen through LiveData and picks the empty-list variant from
 * the user's profile state. Profile observation starts in init and collects for the ViewModel's
 * lifetime. Wallet data loads only when fetchWalletData is called, and each call launches a new
 * collection. contentState starts as LOADING and moves to CONTENT or ERROR with each result.
 * getProductReview reads the current products value synchronously, so it returns null until a
 * successful fetch.
 */
package ru.tormerix.mobileapp.presentation.wallet.reviews

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import ru.tormerix.domain.common.Event
import ru.tormerix.domain.games.GetWalletDataUseCase
import ru.tormerix.domain.games.models.ReviewTarget
import ru.tormerix.domain.products.models.MainProduct
import ru.tormerix.domain.products.models.ProductReview
import ru.tormerix.domain.products.models.ReviewType
import ru.tormerix.domain.profile.ObserveProfileUseCase
import ru.tormerix.mobileapp.presentation.common.extentions.asLiveData
import ru.tormerix.mobileapp.presentation.common.extentions.postEvent
import ru.tormerix.mobileapp.presentation.views.EmptyListView
import ru.tormerix.mobileapp.presentation.views.state.ContentState

class WalletReviewsViewModel(
    private val getWalletDataUseCase: GetWalletDataUseCase,
    private val observeProfileUseCase: ObserveProfileUseCase,
) : ViewModel() {

    /**
     * A plain field, not observable; it stays false until the first successful profile result and
     * is left as it is on failed results.
     */
    var isUserLogged: Boolean = false
        private set

    private val _contentState = MutableLiveData(ContentState.LOADING)
    val contentState: LiveData<ContentState> = _contentState.asLiveData()

    private val _error = MutableLiveData<Event<Throwable>>()
    val error: LiveData<Event<Throwable>> = _error.asLiveData()

    private val _reviewTargets = MutableLiveData<List<ReviewTarget>>()
    val reviewTargets: LiveData<List<ReviewTarget>> = _reviewTargets.asLiveData()

    private val _products = MutableLiveData<List<MainProduct.Product>>()
    val products: LiveData<List<MainProduct.Product>> = _products.asLiveData()

    private val _emptyState = MutableLiveData<EmptyListView.EmptyListViewState>()
    val emptyState: LiveData<EmptyListView.EmptyListViewState> = _emptyState.asLiveData()

    init {
        observeProfile()
    }

    private fun observeProfile() {
        viewModelScope.launch {
            observeProfileUseCase.invoke(Unit).collect { result ->
                if (result.isSuccess) {
                    // let is called without ?. so the block also runs for a null profile, which is
                    // treated as a guest.
                    result.getOrNull().let {
                        isUserLogged = (it != null)
                        _emptyState.value = if (it != null) {
                            EmptyListView.EmptyListViewState.NO_WALLET_PRODUCTS_LOGGED
                        } else {
                            EmptyListView.EmptyListViewState.NO_WALLET_PRODUCTS_GUEST
                        }
                    }
                }
            }
        }
    }

    fun fetchWalletData() {
        viewModelScope.launch {
            getWalletDataUseCase.invoke(Unit)
                .onStart { _contentState.value = ContentState.LOADING }
                .collect { result ->
                    if (result.isSuccess) {
                        // A successful result with null data sets both lists to null but still
                        // shows CONTENT.
                        result.getOrNull().let { data ->
                            _reviewTargets.value = data?.reviewTargets
                            _products.value = data?.products
                        }
                        _contentState.value = ContentState.CONTENT
                    }
                    // On failure the error is wrapped in an Event, which lets observers handle it
                    // once, and the state is set to ERROR.
                    result.exceptionOrNull()?.let {
                        _error.postEvent(it)
                        _contentState.value = ContentState.ERROR
                    }
                }
        }
    }

    /**
     * Returns the first review whose code matches in the first product with that id; it returns
     * null if no product or review matches.
     */
    fun getProductReview(productId: String?, reviewType: ReviewType): ProductReview? {
        return products.value?.find { it.id == productId }?.reviews?.find { it.code == reviewType }
    }

}
