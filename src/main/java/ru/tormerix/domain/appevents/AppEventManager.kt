/*
 * Contract for an app-wide event bus: events are posted by suspending and observed as a Flow.
 */
package ru.tormerix.domain.appevents

import kotlinx.coroutines.flow.Flow
import ru.tormerix.domain.appevents.events.AppEvent

interface AppEventManager {
    suspend fun postEvent(event: AppEvent)
    fun observeEvents(): Flow<AppEvent>
}
