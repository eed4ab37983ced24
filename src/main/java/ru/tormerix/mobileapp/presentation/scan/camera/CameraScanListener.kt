package ru.tormerix.mobileapp.presentation.scan.camera

import android.net.Uri

/**
 * Implemented by the host of CameraFragment: a decoded code, a picked image and the "no receipt" tap.
 */
interface CameraScanListener {
    fun handleResultCode(code: String)
    fun handlePickedImage(uri: Uri)
    fun onWithoutReceipt()
}
