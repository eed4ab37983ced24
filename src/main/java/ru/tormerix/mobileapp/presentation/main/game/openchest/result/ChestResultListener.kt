/*
 * Single callback for reporting a close click on the chest result.
 */
package ru.tormerix.mobileapp.presentation.main.game.openchest.result

interface ChestResultListener {

    fun onCloseClick()
}
