package ru.tormerix.mobileapp.presentation.common.extentions

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map

import ru.tormerix.domain.common.Event

/**
 * Sets the value wrapped in an [Event]; null values are ignored.
 */
fun <T> MutableLiveData<Event<T>>.setEvent(value: T?) {
	value?.also {
		this.value = Event(it)
	}
}

/**
 * Posts the value wrapped in an [Event]; null values are ignored.
 */
fun <T> MutableLiveData<Event<T>>.postEvent(value: T?) {
	value?.also {
		this.postValue(Event(it))
	}
}

/**
 * Posting works from any thread. Rapid posts before the main thread runs may be merged into the
 * last value.
 */
fun MutableLiveData<Event<Unit>>.postEvent() {
	this.postValue(Event(Unit))
}

fun <T> MutableLiveData<T>.asLiveData(): LiveData<T> {
	// The identity map returns a separate LiveData, so callers cannot cast it back and set values.
	return this.map { it }
}
