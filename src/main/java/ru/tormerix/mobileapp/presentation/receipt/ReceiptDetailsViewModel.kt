/*
 * Loads one receipt by its id as soon as the view model is created and turns it into label/value
 * rows for the screen. loadDetails launches in viewModelScope, sets LOADING and collects the use
 * case's flow. Each successful result rebuilds the whole row list, fills the receipt number, URL
 * and the open-details flag, then sets CONTENT. A failed result posts an error event and sets
 * ERROR. All of this state lives in LiveData and observable fields that the screen reads, and
 * loadDetails is public, so it can run again after init.
 */
package ru.tormerix.mobileapp.presentation.receipt

import android.app.Application
import android.content.Context

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.launch

import ru.tormerix.domain.common.Event
import ru.tormerix.domain.products.models.Specification
import ru.tormerix.domain.scan.GetReceiptDetailsUseCase
import ru.tormerix.mobileapp.R
import ru.tormerix.mobileapp.presentation.common.extentions.getPriceWithCurrencyRes
import ru.tormerix.mobileapp.presentation.utils.DateTimeFormatUtils
import ru.tormerix.mobileapp.presentation.utils.getStatusRes
import ru.tormerix.mobileapp.presentation.views.state.ContentState

class ReceiptDetailsViewModel(
    app: Application,
    private val receiptId: String,
    private val getReceiptDetailsUseCase: GetReceiptDetailsUseCase
) : AndroidViewModel(app) {

    var phoneNumber: String? = null

    /**
     * Row labels and values are resolved through the application context, so no Activity is held
     * by the view model.
     */
    internal val context: Context get() = getApplication<Application>()
    internal val _errorEvent = MutableLiveData<Event<Throwable>>()
    val errorEvent: LiveData<Event<Throwable>> = _errorEvent
    /**
     * Starts as CONTENT, but the init call to loadDetails switches it to LOADING right away.
     */
    internal val _contentState = MutableLiveData(ContentState.CONTENT)
    val contentState: LiveData<ContentState> = _contentState
    internal val _details = MutableLiveData<List<Specification>>()
    val details: LiveData<List<Specification>> = _details

    val receiptNumber = ObservableField<String>()
    val receiptDetailsUrl = ObservableField<String>()
    val canOpenDetails = ObservableBoolean(false)

    init {
        loadDetails()
    }

    fun loadDetails() {
        viewModelScope.launch {
            _contentState.value = ContentState.LOADING
            getReceiptDetailsUseCase(receiptId)
                .collect { result ->
                    result.onSuccess {
                        val requisites = mutableListOf<Specification>()

                        receiptNumber.set(it.code)
                        receiptDetailsUrl.set(it.url)
                        // A null or empty URL leaves the details action disabled.
                        canOpenDetails.set(!it.url.isNullOrEmpty())
                        // The status row is always first; every row after it is added only when
                        // its value is present, in a fixed order: store, date, products, price,
                        // comment.
                        requisites.add(
                            Specification(
                                context.getString(R.string.receipt_status),
                                context.getString(it.status.getStatusRes(true))
                            )
                        )

                        it.store?.let { store ->
                            requisites.add(
                                Specification(
                                    context.getString(R.string.receipt_store), store
                                )
                            )
                        }
                        // If the purchase date can't be formatted, the date row is left out rather
                        // than shown blank.
                        DateTimeFormatUtils.dayMonthYearFormat(it.purchasedAt)
                            ?.let { date ->
                                requisites.add(
                                    Specification(
                                        context.getString(R.string.receipt_date), date
                                    )
                                )
                            }
                        // An empty product list is treated like null, so it gives no row. Names
                        // are joined with joinToString's default ", " separator.
                        it.products?.takeIf { list -> list.isNotEmpty() }?.let { products ->
                            requisites.add(
                                Specification(
                                    context.getString(R.string.receipt_products),
                                    products.joinToString { product -> product }
                                )
                            )
                        }
                        // The total is divided by 100 before it is formatted with the country's
                        // currency string; for example, 15000 is shown as 150.
                        it.total?.let { price ->
                            requisites.add(
                                Specification(
                                    context.getString(R.string.receipt_price),
                                    context.getString(it.country.getPriceWithCurrencyRes(), price / 100)
                                )
                            )
                        }
                        it.comment?.let { comment ->
                            requisites.add(
                                Specification(
                                    context.getString(R.string.receipt_comment), comment
                                )
                            )
                        }
                        // The list is replaced on each emission, so rows never build up across
                        // reloads.
                        _details.value = requisites
                        _contentState.setValue(ContentState.CONTENT)
                    }
                    // A Result is either success or failure, so only this block or the onSuccess
                    // block runs for a given emission.
                    result.exceptionOrNull()?.let {
                        _errorEvent.value = Event(it)
                        _contentState.value = ContentState.ERROR
                    }
                }
        }
    }
}
