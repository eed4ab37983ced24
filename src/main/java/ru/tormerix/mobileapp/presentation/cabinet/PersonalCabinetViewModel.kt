/*
 * Carries one-shot navigation and session events for the personal cabinet. Callers post a
 * PersonalCabinetEvent wrapped in Event, and PersonalCabinetFragment observes and unwraps it.
 */
package ru.tormerix.mobileapp.presentation.cabinet

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import ru.tormerix.domain.common.Event
import ru.tormerix.mobileapp.presentation.common.extentions.asLiveData

class PersonalCabinetViewModel : ViewModel() {

    private val _personalCabinetEvent: MutableLiveData<Event<PersonalCabinetEvent>> =
        MutableLiveData<Event<PersonalCabinetEvent>>()
    val personalCabinetEvent: LiveData<Event<PersonalCabinetEvent>> =
        _personalCabinetEvent.asLiveData()

    fun callEvent(event: PersonalCabinetEvent) {
        // postValue can be called from any thread; if two events are posted before the main thread
        // delivers them, observers see only the second.
        _personalCabinetEvent.postValue(Event(event))
    }

    fun goBack() {
        callEvent(PersonalCabinetEvent.GoBack)
    }

    fun callSuccessLogout() {
        callEvent(PersonalCabinetEvent.SuccessLogout)
    }

    fun callSuccessDeleteProfile() {
        callEvent(PersonalCabinetEvent.SuccessDeleteProfile)
    }

    companion object {
        val TAG: String = PersonalCabinetViewModel::class.java.name
    }
}
