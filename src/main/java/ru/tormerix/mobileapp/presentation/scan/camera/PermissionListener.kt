package ru.tormerix.mobileapp.presentation.scan.camera

/**
 * Told by CameraFragment when the camera permission is denied for good.
 */
interface PermissionListener {
    fun onPermissionDenied()
}
