/*
 * Declares a read-only LiveData list of won prizes for implementers to expose.
 */
package ru.tormerix.mobileapp.presentation.prizehistory

import androidx.lifecycle.LiveData
import ru.tormerix.domain.games.models.WonPrize

interface PrizesContract {

    val prizes: LiveData<List<WonPrize>>
}
