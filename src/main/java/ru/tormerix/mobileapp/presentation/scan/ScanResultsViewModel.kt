/*
 * Saves the receipt for receiptId through SaveReceiptUseCase and reports each outcome as a
 * one-shot Event on either successLiveData or errorLiveData. The coroutine runs in viewModelScope,
 * so it is cancelled when the ViewModel is cleared, and isSaving is an ObservableBoolean for data
 * binding.
 */
package ru.tormerix.mobileapp.presentation.scan

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import ru.tormerix.domain.common.Event
import ru.tormerix.domain.scan.SaveReceiptUseCase

class ScanResultsViewModel(
    private val receiptId: String,
    private val saveReceiptUseCase: SaveReceiptUseCase
) : ViewModel() {

    val isSaving = ObservableBoolean()

    private val _errorLiveData = MutableLiveData<Event<Throwable>>()
    val errorLiveData: LiveData<Event<Throwable>>
        get() = _errorLiveData
    private val _successLiveData = MutableLiveData<Event<Int>>()
    val successLiveData: LiveData<Event<Int>>
        get() = _successLiveData

    fun addProducts() {
        viewModelScope.launch {
            isSaving.set(true)
            // Every Result the flow emits is handled: a success posts its Int count, and a failure
            // posts the throwable.
            saveReceiptUseCase.invoke(receiptId)
                .collect { result ->
                    result.onSuccess { count ->
                        _successLiveData.value = Event(count)
                    }
                    result.onFailure { exp ->
                        _errorLiveData.value = Event(exp)
                        // isSaving is reset only on failure, so after a success it stays true.
                        isSaving.set(false)
                    }
                }
        }
    }

}
