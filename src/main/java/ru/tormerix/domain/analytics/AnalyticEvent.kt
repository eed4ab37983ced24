/*
 * Contract each event implements: a name plus parameters, which may be null.
 */
package ru.tormerix.domain.analytics

interface AnalyticEvent {

    val eventName: String
    val parameters: Map<String, Any>?
}
