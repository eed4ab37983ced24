/*
 * Asks the user to confirm deleting their profile. create puts the title, message and button texts
 * into the fragment arguments, and the base dialog shows them with a red positive-button style. A
 * positive answer is forwarded as onConfirmDeleteProfile to the listener that
 * FragmentListenerUtils resolves for this dialog.
 */
package ru.tormerix.mobileapp.presentation.cabinet.menu

import android.content.Context

import androidx.annotation.StyleRes

import ru.tormerix.mobileapp.R
import ru.tormerix.mobileapp.presentation.confirmation.ConfirmListener
import ru.tormerix.mobileapp.presentation.confirmation.ConfirmationDialogFragment
import ru.tormerix.mobileapp.presentation.utils.FragmentListenerUtils

class ConfirmDeleteProfileDialog : ConfirmationDialogFragment<ConfirmDeleteProfileDialog.DeleteProfileDialogListener>() {

    companion object {
        val TAG: String = ConfirmDeleteProfileDialog::class.java.simpleName
        fun create(context: Context): ConfirmDeleteProfileDialog {
            val dialog = ConfirmDeleteProfileDialog()
            // The texts go into the arguments rather than into fields, so they come back when the
            // framework recreates the dialog.
            dialog.arguments = createBundle(
                title = context.getString(R.string.personal_cabitnet_dialog_delete_profile_title),
                message = context.getString(R.string.personal_cabitnet_dialog_delete_profile_message),
                positive = context.getString(R.string.personal_cabitnet_dialog_delete_profile_positive_button),
                negative = context.getString(R.string.common_cancel)
            )
            return dialog
        }
    }

    /**
     * Lazy, so the lookup runs on first use, after the dialog is attached, and not at
     * construction.
     */
    override val callback: DeleteProfileDialogListener by lazy {
        FragmentListenerUtils.getFragmentListener(this, DeleteProfileDialogListener::class.java)
    }

    @get:StyleRes
    override val style: Int
        get() = R.style.MaterialAlertDialogTheme_PositiveButtonRed


    interface DeleteProfileDialogListener : ConfirmListener {

        fun onConfirmDeleteProfile()
    }

    override fun onPositive() {
        callback.onConfirmDeleteProfile()
    }
}
