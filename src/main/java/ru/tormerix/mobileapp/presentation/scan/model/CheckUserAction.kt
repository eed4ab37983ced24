/*
 * Three fixed outcomes of a user check, each one a singleton.
 */
package ru.tormerix.mobileapp.presentation.scan.model

sealed class CheckUserAction {

    object UserFromCIS : CheckUserAction()

    object UserFromRussia : CheckUserAction()

    object UserNotLogged : CheckUserAction()

}
