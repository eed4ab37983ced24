/*
 * Outcome of saving the e-mail on EnterEmailViewModel, shown by EnterEmailFragment.
 */
package ru.tormerix.mobileapp.presentation.auth.email.model

sealed class EmailInfoAction {
    object EmailSaved : EmailInfoAction()
    data class Error(val error: Throwable) : EmailInfoAction()
}
