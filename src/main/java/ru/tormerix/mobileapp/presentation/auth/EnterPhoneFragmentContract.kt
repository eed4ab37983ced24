/*
 * Adds callbacks to AuthContract for sending a phone string and setting a Country.
 */
package ru.tormerix.mobileapp.presentation.auth

import ru.tormerix.domain.auth.model.Country

interface EnterPhoneFragmentContract : AuthContract {
    fun onPhoneSendClicked(phone: String)
    fun setCountry(country: Country)
}
