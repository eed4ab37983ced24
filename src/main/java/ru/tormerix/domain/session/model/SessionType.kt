/*
 * Tells a signed-in user session apart from a guest one.
 */
package ru.tormerix.domain.session.model

enum class SessionType { USER, GUEST }
