/*
 * Marker type for everything the event bus carries; it declares no members.
 */
package ru.tormerix.domain.appevents.events

interface AppEvent
