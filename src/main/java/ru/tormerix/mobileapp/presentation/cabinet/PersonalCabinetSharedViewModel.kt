/*
 * Holds a flag, false at start, that tells cabinet screens whether receipts should be opened. The
 * flag is exposed read-only as LiveData and written only through setOpenReceiptsNeeded.
 */
package ru.tormerix.mobileapp.presentation.cabinet

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import ru.tormerix.mobileapp.presentation.common.extentions.asLiveData

/**
 * Класс для переходов между экранами личного кабинета
 */
class PersonalCabinetSharedViewModel : ViewModel() {

    private val _openReceiptsNeeded: MutableLiveData<Boolean> =
        MutableLiveData(false)
    val openReceiptsNeeded: LiveData<Boolean> = _openReceiptsNeeded.asLiveData()

    fun setOpenReceiptsNeeded(isNeed: Boolean) {
        viewModelScope.launch {
            // The value is posted 100 ms after the call; if the ViewModel is cleared during the
            // wait, viewModelScope cancels the coroutine and nothing is posted.
            delay(100)
            _openReceiptsNeeded.postValue(isNeed)
        }
    }

}
