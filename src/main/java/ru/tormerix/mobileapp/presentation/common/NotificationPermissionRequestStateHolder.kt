package ru.tormerix.mobileapp.presentation.common

/**
 * Callers check canRequestNotificationPermission before asking and report each request through
 * notifyAboutRequestNotificationPermission.
 */
interface NotificationPermissionRequestStateHolder {
    /**
     * Checks if app can request notification permission
     */
    fun canRequestNotificationPermission(): Boolean

    /**
     * Someone recently requested notification permission
     */
    fun notifyAboutRequestNotificationPermission()

    /**
     * Some screen can now show notification permission dialog
     */
    fun resetNotificationPermissionRequestState()
}
