/*
 * Event bus in which postEvent emits into one shared flow and observeEvents exposes that flow
 * read-only.
 */
package ru.tormerix.domain.appevents

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import ru.tormerix.domain.appevents.events.AppEvent

class AppEventManagerImpl : AppEventManager {
    /**
     * With no replay or buffer, emit waits for every current collector, and an event posted with
     * none is dropped.
     */
    private val events = MutableSharedFlow<AppEvent>()

    override suspend fun postEvent(event: AppEvent) {
        events.emit(event)
    }

    override fun observeEvents(): SharedFlow<AppEvent> {
        return events.asSharedFlow()
    }
}
