/*
 * Sealed bus events about the app version, with one stateless case: AppVersionRequiresHardUpdate.
 */
package ru.tormerix.domain.appevents.events

sealed class AppVersionEvent : AppEvent {
    object AppVersionRequiresHardUpdate : AppVersionEvent()
}
