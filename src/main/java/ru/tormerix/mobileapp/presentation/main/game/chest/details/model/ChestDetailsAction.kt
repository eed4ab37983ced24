/*
 * Closed set of outcomes the chest details screen can react to: purchase success or error, profile
 * filled or not, remember-dialog state, coin sufficiency and login state.
 */
package ru.tormerix.mobileapp.presentation.main.game.chest.details.model

import java.time.Instant

internal sealed class ChestDetailsAction {

    object BuySucceeded : ChestDetailsAction()
    data class Error(val error: Throwable) : ChestDetailsAction()
    object ProfileFilled : ChestDetailsAction()
    object ProfileNotFilled : ChestDetailsAction()
    /**
     * Only this case and Error carry data; every other case is a singleton object.
     */
    data class ShowRememberDialog(val endDate: Instant) : ChestDetailsAction()
    object RememberDialogAlreadyShown : ChestDetailsAction()
    object EnoughCoins : ChestDetailsAction()
    object NotEnoughCoins : ChestDetailsAction()
    object UserNotLogged : ChestDetailsAction()

}
