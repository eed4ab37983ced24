/*
 * Extends AuthContract with code-entry actions and an observable, nullable resend-availability
 * value.
 */
package ru.tormerix.mobileapp.presentation.auth

import androidx.lifecycle.LiveData

internal interface EnterCodeFragmentContract : AuthContract {

    fun returnToEnterPhone()
    fun resendCode()
    val resendAvailableIn: LiveData<Int?>
    fun onCodeConfirmClicked(code: String)

}
