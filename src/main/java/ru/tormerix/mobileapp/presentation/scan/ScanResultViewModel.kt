/*
 * Runs the scan result screen: processCode sends a scanned code through ProcessCodeUseCase and
 * publishes the receipt's products, an open flag, errors and a loading/content/error state as
 * LiveData. trackSaveEvent later reads the products that processCode stored to send analytics, and
 * it also sends saved product names to support. That support update runs only after updateSession
 * has supplied a session. All work runs in viewModelScope and stops when the ViewModel is cleared.
 */
package ru.tormerix.mobileapp.presentation.scan

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import ru.tormerix.domain.analytics.AddProductEvent
import ru.tormerix.domain.analytics.AddReceiptEvent
import ru.tormerix.domain.analytics.AnalyticsDispatcher
import ru.tormerix.domain.common.Event
import ru.tormerix.domain.products.GetMyProductsUseCase
import ru.tormerix.domain.products.ProductResultInteractor
import ru.tormerix.domain.products.models.MainProduct
import ru.tormerix.domain.scan.ProcessCodeUseCase
import ru.tormerix.domain.session.model.Session
import ru.tormerix.domain.support.SupportInteractor
import ru.tormerix.mobileapp.presentation.views.state.ContentState

class ScanResultViewModel(
    private val productResultInteractor: ProductResultInteractor,
    private val processCodeUseCase: ProcessCodeUseCase,
    private val analyticsDispatcher: AnalyticsDispatcher,
    private val getMyProductsUseCase: GetMyProductsUseCase,
    private val supportInteractor: SupportInteractor,
) : ViewModel() {


    /**
     * Created on first access; views see it only through the read-only LiveData below.
     */
    private val _productsLiveData: MutableLiveData<List<MainProduct.Product>> by lazy {
        MutableLiveData<List<MainProduct.Product>>()
    }
    val productsLiveData: LiveData<List<MainProduct.Product>>
        get() = _productsLiveData

    private val _openLiveData: MutableLiveData<Event<Boolean>> by lazy {
        MutableLiveData<Event<Boolean>>()
    }
    val openLiveData: LiveData<Event<Boolean>>
        get() = _openLiveData

    private val _errorLiveData: MutableLiveData<Event<Throwable>> by lazy {
        MutableLiveData<Event<Throwable>>()
    }
    val errorLiveData: LiveData<Event<Throwable>>
        get() = _errorLiveData

    /**
     * Starts as CONTENT, so content shows until a scan or setLoading changes it.
     */
    private val _contentState = MutableLiveData(ContentState.CONTENT)
    val contentState: LiveData<ContentState>
        get() = _contentState

    var currentSession: Session? = null
        private set
    var receiptId: String = ""
        private set
    var qrCode = ""
        private set

    /**
     * False while no session has been set.
     */
    fun isLogged() = currentSession?.isLogged ?: false
    fun updateSession(session: Session) {
        currentSession = session
    }

    fun resetState() {
        _contentState.value = ContentState.CONTENT
    }

    fun setLoading(){
        _contentState.value = ContentState.LOADING
    }

    fun setProductAddedWithSuccess(coinsAmount: Int) {
        viewModelScope.launch {
            productResultInteractor.setProductAddedSuccess(coinsAmount)
        }
    }

    fun processCode(qrCode: String) {
        this.qrCode = qrCode
        viewModelScope.launch {
            _contentState.value = ContentState.LOADING
            processCodeUseCase(qrCode).collect { result ->
                result.onSuccess {
                    receiptId = it.id
                    _productsLiveData.value = it.products
                    // Carries true when the receipt has no products: an empty list gives
                    // Event(true), and two products give Event(false).
                    _openLiveData.value = Event(it.products.isEmpty())
                    _contentState.value = ContentState.CONTENT
                }
                result.onFailure {
                    // On failure, receiptId and products from any earlier successful scan stay
                    // unchanged.
                    _errorLiveData.value = Event(it)
                    _contentState.value = ContentState.ERROR
                }
            }
        }
    }

    fun trackSaveEvent() {
        viewModelScope.launch {
            // Null before any successful scan becomes an empty list, so only the receipt event is
            // sent.
            val products = productsLiveData.value.orEmpty()
            // Launches its own coroutine and returns at once, so the support update is not
            // awaited.
            getSavedProducts()
            products.forEach {
                // Products with a null model send no event. For example, three products with one
                // null model give two AddProductEvent calls, then one AddReceiptEvent.
                it.model?.let { model ->
                    analyticsDispatcher.trackEvent(AddProductEvent(model))
                }
            }
            analyticsDispatcher.trackEvent(AddReceiptEvent())
        }
    }

    // Sends the names of the user's saved products to the support profile of the logged-in user
    private fun getSavedProducts() {
        viewModelScope.launch{
            // Failures are ignored, and entries that are not MainProduct.Product are left out of
            // the name list.
            getMyProductsUseCase(null).collect { result ->
                result.onSuccess { products ->
                    currentSession?.let { session ->
                        supportInteractor.updateUser(
                            session.userPhone,
                            products.mapNotNull { (it as? MainProduct.Product)?.name },
                            "added_items_"
                        )
                    }

                }
            }
        }
    }

}
