/*
 * Shows a confirmation dialog that explains a scan permission request. It reuses the base
 * confirmation fragment for its layout and buttons, and only supplies the texts and the callback.
 * The texts come from string resources and are packed into the fragment arguments by create. A
 * positive click is passed on to a listener found through FragmentListenerUtils for the
 * ExplainingScanPermissionDialogListener type.
 */
package ru.tormerix.mobileapp.presentation.common.dialogs

import android.content.Context

import androidx.annotation.StringRes

import ru.tormerix.mobileapp.R
import ru.tormerix.mobileapp.presentation.confirmation.ConfirmListener
import ru.tormerix.mobileapp.presentation.confirmation.ConfirmationDialogFragment
import ru.tormerix.mobileapp.presentation.utils.FragmentListenerUtils

class ExplainingPermissionDialog : ConfirmationDialogFragment<ExplainingPermissionDialog.ExplainingScanPermissionDialogListener>() {

    /**
     * This is lazy, so the listener lookup runs on first access to callback rather than when the
     * fragment is constructed.
     */
    override val callback: ExplainingScanPermissionDialogListener by lazy {
        FragmentListenerUtils.getFragmentListener(
            this,
            ExplainingScanPermissionDialogListener::class.java
        )
    }

    /**
     * Only the positive button is routed to the listener here, and any other button is left to the
     * base class.
     */
    override fun onPositive() {
        callback.onPositiveClick()
    }

    interface ExplainingScanPermissionDialogListener : ConfirmListener {

        fun onPositiveClick()
    }

    companion object {

        var TAG: String = ExplainingPermissionDialog::class.java.simpleName

        /**
         * The title and both button labels are fixed, and only the message can vary; it defaults
         * to scan_permission_message.
         */
        fun create(
            context: Context,
            @StringRes messageResId: Int = R.string.scan_permission_message
        ): ExplainingPermissionDialog {
            val newExplainingPermissionDialog = ExplainingPermissionDialog()
            return newExplainingPermissionDialog.apply {
                // The four resolved strings go into the base class bundle in the order
                // createBundle takes them: title, message, settings label, not-now label.
                arguments = ConfirmationDialogFragment.createBundle(
                    context.getString(R.string.scan_permission_title),
                    context.getString(messageResId),
                    context.getString(R.string.scan_permission_settings),
                    context.getString(R.string.scan_permission_not_now)
                )
            }
        }
    }
}
