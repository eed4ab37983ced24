/*
 * Loads one product by id as soon as the view model is created and exposes it to the screen
 * through LiveData and data-binding fields. fetchProduct sets the loading state and collects the
 * use case's flow into a private collector. For each emitted Result, the collector sets the
 * content or error state and then either processes the product or posts an error event. Processing
 * copies the name and image into observable fields and rewrites PDF instruction links before
 * publishing the product.
 */
package ru.tormerix.mobileapp.presentation.product

import android.app.Application
import android.content.Context
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import ru.tormerix.domain.common.Event
import ru.tormerix.domain.products.GetProductDetailsUseCase
import ru.tormerix.domain.products.models.MainProduct
import ru.tormerix.mobileapp.R
import ru.tormerix.mobileapp.presentation.views.state.ContentState

class ProductDetailsViewModel(
    app: Application,
    private val productId: String,
    private val getProductDetailsUseCase: GetProductDetailsUseCase
) : AndroidViewModel(app) {

    private val context: Context get() = getApplication<android.app.Application>()

    private val pdfSuffix = ".pdf"

    private val _productLiveData: MutableLiveData<MainProduct.Product> = MutableLiveData()
    val productLiveData: LiveData<MainProduct.Product> get() = _productLiveData

    private val _errorEvent: MutableLiveData<Event<Throwable>> = MutableLiveData()
    val errorEvent: LiveData<Event<Throwable>> get() = _errorEvent

    val productName: ObservableField<String?> = ObservableField()
    val productImage: ObservableField<String?> = ObservableField()

    val selectedTab: ObservableInt = ObservableInt(0)

    /**
     * Starts as CONTENT but is replaced by LOADING almost at once, because init calls
     * fetchProduct.
     */
    private val _contentState: MutableLiveData<ContentState> = MutableLiveData(ContentState.CONTENT)
    val contentState: LiveData<ContentState> get() = _contentState

    init {
        fetchProduct()
    }

    /**
     * Internal so the screen can call it again. Each call starts a new collection in
     * viewModelScope, which is cancelled when the view model is cleared.
     */
    internal fun fetchProduct() {
        viewModelScope.launch {
            _contentState.value = ContentState.LOADING
            getProductDetailsUseCase.invoke(productId).collect(FetchProductCollector(this@ProductDetailsViewModel))
        }
    }

    /**
     * A null product clears the name and image fields but leaves productLiveData holding the
     * previous product.
     */
    private fun processProduct(product: MainProduct.Product?) {
        productName.set(product?.name)
        productImage.set(product?.image)
        product?.let {
            // PDF instructions are opened through the reader template URL
            _productLiveData.value = it.copy(
                instructionUrl = if (it.instructionUrl != null && it.instructionUrl!!.endsWith(pdfSuffix)) {
                    // The original instruction URL is the format argument of the template string.
                    // Links not ending in ".pdf", and null links, pass through unchanged.
                    context.getString(R.string.pdf_reader_template, it.instructionUrl)
                } else {
                    it.instructionUrl
                }
            )
        }
    }

    /**
     * A nested class, so it can reach the view model's private LiveData and processProduct. The
     * state is always set before the product or error is handed on, so observers see CONTENT or
     * ERROR first.
     */
    private class FetchProductCollector(
        private val viewModel: ProductDetailsViewModel
    ) : FlowCollector<Result<MainProduct.Product>> {

        override suspend fun emit(value: Result<MainProduct.Product>) {
            value.fold({ product ->
                viewModel._contentState.value = ContentState.CONTENT
                viewModel.processProduct(product)
            }, { error ->
                viewModel._contentState.value = ContentState.ERROR
                viewModel._errorEvent.postValue(Event(error))
            })
        }
    }
}
