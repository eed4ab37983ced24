/*
 * Confirmation dialog for the scan screen when the user is not signed in. The create factory puts
 * a message, a positive button label and a close label from string resources into the arguments
 * through createBundle, and a positive press is passed on to the host that implements the nested
 * listener.
 */
package ru.tormerix.mobileapp.presentation.scan.dialogs

import android.content.Context

import ru.tormerix.mobileapp.R
import ru.tormerix.mobileapp.presentation.confirmation.ConfirmListener
import ru.tormerix.mobileapp.presentation.confirmation.ConfirmationDialogFragment
import ru.tormerix.mobileapp.presentation.utils.FragmentListenerUtils

class ScanNotSignInDialog : ConfirmationDialogFragment<ScanNotSignInDialog.ScanNotSignInDialogListener>() {

    /**
     * Resolved on first access: the parent fragment is tried before the activity, and it throws if
     * neither implements the listener.
     */
    override val callback: ScanNotSignInDialogListener by lazy {
        FragmentListenerUtils.getFragmentListener(this, ScanNotSignInDialogListener::class.java)
    }

    override fun onPositive() {
        callback.onPositiveClick()
    }

    interface ScanNotSignInDialogListener : ConfirmListener {
        fun onPositiveClick()
    }

    companion object {
        val TAG = ScanNotSignInDialog::class.java.simpleName
        /**
         * Needs a Context only to read the three strings, so the dialog keeps plain text in its
         * arguments.
         */
        fun create(context: Context): ScanNotSignInDialog {
            return ScanNotSignInDialog().apply {
                arguments = createBundle(
                    message = context.getString(R.string.scan_not_sign_in_dialog_message),
                    positive = context.getString(R.string.scan_not_sign_in_dialog_positive),
                    negative = context.getString(R.string.common_close)
                )
            }
        }
    }
}
