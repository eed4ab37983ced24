/*
 * Confirmation dialog that asks the user to allow notifications. create fills the generic
 * confirmation layout with the notification title, description and button texts from resources,
 * and a positive press is forwarded to the listener passed in.
 */
package ru.tormerix.mobileapp.presentation.permissions

import android.content.Context

import ru.tormerix.mobileapp.R
import ru.tormerix.mobileapp.presentation.confirmation.ConfirmListener
import ru.tormerix.mobileapp.presentation.confirmation.ConfirmationDialogFragment

class NotificationRationaleDialog :
    ConfirmationDialogFragment<NotificationRationaleDialog.NotificationPermissionsDialogListener>() {

    /**
     * Set by create, and again by the host fragment when the framework recreates the dialog.
     */
    public override lateinit var callback: NotificationPermissionsDialogListener

    companion object {
        var TAG: String = NotificationRationaleDialog::class.java.simpleName

        /**
         * The texts are read through the given context and packed by createBundle into the
         * fragment arguments, where the base dialog reads them.
         */
        fun create(context: Context, callback: NotificationPermissionsDialogListener): NotificationRationaleDialog {
            val dialog = NotificationRationaleDialog()
            dialog.callback = callback
            val title = context.getString(R.string.notif_permissions_title)
            val description = context.getString(R.string.notif_permissions_description)
            val positiveButtonText = context.getString(R.string.notif_permissions_positive_button_text)
            val negativeButtonText = context.getString(R.string.notif_permissions_negative_button_text)
            dialog.arguments = createBundle(title, description, positiveButtonText, negativeButtonText)
            return dialog
        }
    }

    override fun onPositive() {
        callback.onPositiveClick()
    }

    /**
     * Adds to ConfirmListener the one extra hook this dialog calls on a positive answer.
     */
    interface NotificationPermissionsDialogListener : ConfirmListener {
        fun onPositiveClick()
    }
}
