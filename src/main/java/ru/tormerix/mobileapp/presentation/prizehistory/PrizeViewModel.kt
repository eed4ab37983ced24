/*
 * Loads one prize's details by id and exposes them through data-binding observable fields, plus
 * LiveData for the load state and for errors. Construction starts the first load. Each emission of
 * the use case's flow either fills every field and switches to CONTENT, or wraps the failure in an
 * Event and switches to ERROR. The instruction URL and the product and category ids are kept so
 * callers can read them after a successful load. Calling fetchPrizeDetails again repeats the whole
 * load and resets the state to LOADING first.
 */
package ru.tormerix.mobileapp.presentation.prizehistory

import android.app.Application
import android.content.Context
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import java.util.Locale
import kotlinx.coroutines.launch
import ru.tormerix.domain.common.Event
import ru.tormerix.domain.games.GetPrizeDetailsUseCase
import ru.tormerix.mobileapp.presentation.common.extentions.toStringResId
import ru.tormerix.mobileapp.presentation.utils.DateTimeFormatUtils
import ru.tormerix.mobileapp.presentation.views.state.ContentState

class PrizeViewModel(
    app: Application,
    private val prizeId: String,
    private val getPrizeDetailsUseCase: GetPrizeDetailsUseCase,
) : AndroidViewModel(app) {

    /**
     * These three stay null until a successful emission. Their setters are internal, so code
     * outside this module can only read them.
     */
    var instructionUrl: String? = null
        internal set
    var productId: String? = null
        internal set
    var categoryId: String? = null
        internal set

    /**
     * String resources are resolved through the Application rather than through an Activity.
     */
    internal val context: Context
        get() = getApplication<Application>()

    val imageUrl = ObservableField<String>()
    val titleText = ObservableField<String>()
    val dateText = ObservableField<String>()
    val statusText = ObservableField<String>()
    val guaranteeText = ObservableField<String>()
    val price = ObservableField<Int>()
    val showAddress = ObservableBoolean(false)
    val detailsText = ObservableField<String>()
    val showManagerComment = ObservableBoolean(false)
    val managerComment = ObservableField<String>()

    internal val _errorEvent = MutableLiveData<Event<Throwable>>()
    val errorEvent: LiveData<Event<Throwable>>
        get() = _errorEvent

    /**
     * Starts as LOADING so the screen shows progress before the fetch started in init emits
     * anything.
     */
    internal val _contentState = MutableLiveData(ContentState.LOADING)
    val contentState: LiveData<ContentState>
        get() = _contentState

    init {
        fetchPrizeDetails()
    }

    fun fetchPrizeDetails() {
        viewModelScope.launch {
            _contentState.value = ContentState.LOADING
            // The block runs for each emitted Result. Success and failure are checked separately
            // below.
            getPrizeDetailsUseCase(prizeId).collect {
                // The prize is read with safe calls throughout, so a null value inside a
                // successful Result still reaches the setters.
                val prize = it.getOrNull()
                if (it.isSuccess) {
                    instructionUrl = prize?.instructionUrl
                    productId = prize?.productId
                    categoryId = prize?.categoryId
                    imageUrl.set(prize?.productImage)
                    titleText.set(prize?.productName)
                    dateText.set(DateTimeFormatUtils.dayMonthYearFormat(prize?.gameEndedAt))
                    guaranteeText.set(DateTimeFormatUtils.dayMonthYearFormat(prize?.guaranteeEndsAt))
                    price.set(prize?.price)
                    statusText.set(context.getString(prize?.status.toStringResId()).capitalize(Locale.getDefault()))
                    // The visibility flags follow from nullness. For example, an address of "x"
                    // sets showAddress to true and the details text to "x", while null sets the
                    // flag to false and clears the text.
                    showAddress.set(prize?.deliveryAddress != null)
                    detailsText.set(prize?.deliveryAddress)
                    showManagerComment.set(prize?.managerComment != null)
                    managerComment.set(prize?.managerComment)
                    _contentState.value = ContentState.CONTENT
                }
                // This is only non-null for a failed Result. It then publishes the throwable and
                // overrides the state to ERROR.
                it.exceptionOrNull()?.let { throwable ->
                    _errorEvent.value = Event(throwable)
                    _contentState.value = ContentState.ERROR
                }
            }
        }
    }
}
