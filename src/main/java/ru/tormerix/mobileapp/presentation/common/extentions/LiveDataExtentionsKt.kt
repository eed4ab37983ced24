/*
 * Wraps values in Event before storing them in LiveData and exposes read-only views.
 */
package ru.tormerix.mobileapp.presentation.common.extentions

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import ru.tormerix.domain.common.Event

fun <T> MutableLiveData<Event<T>>.setEvent(value: T?) {
    // A null value is dropped, so observers get no event.
    value?.also { this.value = Event(it) }
}

fun <T> MutableLiveData<Event<T>>.postEvent(value: T?) {
    value?.also { this.postValue(Event(it)) }
}

fun MutableLiveData<Event<Unit>>.postEvent() {
    postValue(Event(Unit))
}

fun <T> MutableLiveData<T>.asLiveData(): LiveData<T> =
    map { it }
