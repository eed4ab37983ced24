/*
 * Sealed navigation bus events, with one stateless case: HandleGamePush.
 */
package ru.tormerix.domain.appevents.events

sealed class NavigationEvent: AppEvent {
    object HandleGamePush : NavigationEvent()
}
