/*
 * Turns the ObserveProfileUseCase stream into a routing decision for ScanActivity. Collection
 * starts in init on viewModelScope and lasts for the ViewModel's lifetime. Each emitted profile is
 * cached and a new CheckUserAction is posted, so a later profile change posts again. phoneNumber
 * and isLogged read only the latest cached profile.
 */
package ru.tormerix.mobileapp.presentation.scan

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import ru.tormerix.domain.auth.model.Country
import ru.tormerix.domain.common.Event
import ru.tormerix.domain.profile.ObserveProfileUseCase
import ru.tormerix.domain.profile.model.Profile
import ru.tormerix.mobileapp.presentation.common.extentions.postEvent
import ru.tormerix.mobileapp.presentation.scan.model.CheckUserAction
import ru.tormerix.mobileapp.presentation.scan.model.CheckUserAction.UserFromCIS
import ru.tormerix.mobileapp.presentation.scan.model.CheckUserAction.UserFromRussia
import ru.tormerix.mobileapp.presentation.scan.model.CheckUserAction.UserNotLogged

class ScanActivityViewModel(
    private val observeProfileUseCase: ObserveProfileUseCase,
) : ViewModel() {

    private var profile: Profile? = null

    private val _checkUserEvent = MutableLiveData<Event<CheckUserAction>>()
    val checkUserEvent: LiveData<Event<CheckUserAction>> = _checkUserEvent

    val phoneNumber get() = profile?.phone

    init {
        observeProfile()
    }

    /**
     * This is false before the first emission and whenever the flow emits null.
     */
    fun isLogged(): Boolean = profile != null

    private fun observeProfile() {
        viewModelScope.launch {
            observeProfileUseCase(Unit).collect { newProfile ->
                profile = newProfile.getOrNull()
                checkUser()
            }
        }
    }

    private fun checkUser() {
        // Order matters here. A missing profile gives UserNotLogged, country RU gives
        // UserFromRussia, and any other country, including a null one, gives UserFromCIS.
        fun getAction(): CheckUserAction = when {
            !isLogged() -> UserNotLogged
            profile?.country == Country.RU -> UserFromRussia
            else -> UserFromCIS
        }

        _checkUserEvent.postEvent(getAction())
    }
}
