/*
 * Keeps the data-binding flags isLoading and isPhoneOk, plus plain, non-observable phone text and
 * a Country that starts as Country.RU.
 */
package ru.tormerix.mobileapp.presentation.auth

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.ViewModel
import ru.tormerix.domain.auth.model.Country

class EnterPhoneViewModel : ViewModel() {
    val isLoading = ObservableBoolean()
    val isPhoneOk = ObservableBoolean()
    var rawPhoneNumber: String = ""
    var country: Country = Country.RU
}
