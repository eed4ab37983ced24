/*
 * Declares support actions: opening a messenger, logging out, and sending profile or user data
 * tied to a phone.
 */
package ru.tormerix.domain.support

interface SupportInteractor {

    fun openMessenger()

    fun logOut()

    fun updateProfile(phone: String, name: String, email: String)

    fun updateUser(phone: String, items: List<String>, itemsKey: String)

    /**
     * This overload takes string pairs; the other takes plain strings under one shared itemsKey.
     */
    fun updateUser(phone: String, items: List<Pair<String, String>>)
}
