/*
 * Adapts an untyped flow collector so each incoming value, treated as an AppEvent, is wrapped in
 * an Event and forwarded to the wrapped collector.
 */
package ru.tormerix.mobileapp.presentation.main.game

import kotlinx.coroutines.flow.FlowCollector
import ru.tormerix.domain.appevents.events.AppEvent
import ru.tormerix.domain.common.Event

// Оборачивает каждый AppEvent в Event и передает его дальше в collector
internal class MainGameFragmentViewModelMapCollector<T>(
    private val collector: FlowCollector<Event<AppEvent>>
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // A value that is not an AppEvent, including null, fails this cast and throws
        // ClassCastException out of emit.
        val sourceEvent = value as AppEvent
        // Кладем событие с AppEvent
        collector.emit(Event(sourceEvent))
    }
}
