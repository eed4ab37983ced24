/*
 * Callback contract whose onLogIn receives a QR code string that may be null.
 */
package ru.tormerix.mobileapp.presentation.scan

interface AnonScanListener {

    fun onLogIn(qrCode: String?)
}
