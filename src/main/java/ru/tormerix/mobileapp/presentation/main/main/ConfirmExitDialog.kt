/*
 * Asks the user to confirm leaving, using the shared confirmation dialog. newInstance packs
 * localized title, message and button texts into the fragment arguments, and a positive answer is
 * forwarded to the ExitListener found for this fragment.
 */
package ru.tormerix.mobileapp.presentation.main.main

import android.content.Context
import androidx.fragment.app.DialogFragment
import ru.tormerix.mobileapp.R
import ru.tormerix.mobileapp.presentation.confirmation.ConfirmListener
import ru.tormerix.mobileapp.presentation.confirmation.ConfirmationDialogFragment
import ru.tormerix.mobileapp.presentation.utils.FragmentListenerUtils

internal class ConfirmExitDialog : ConfirmationDialogFragment<ConfirmExitDialog.ExitListener>() {

    companion object {

        const val TAG = "ConfirmExitDialog"

        /**
         * The texts travel in the arguments Bundle, which the system keeps when it recreates the
         * fragment; fields set directly on the instance would be lost.
         */
        fun newInstance(context: Context): DialogFragment {
            val dialog = ConfirmExitDialog()
            val title = context.getString(R.string.exit_title)
            val message = context.getString(R.string.exit_message)
            val positive = context.getString(R.string.exit_exit)
            val negative = context.getString(R.string.common_cancel)

            dialog.arguments = ConfirmationDialogFragment.createBundle(
                title,
                message,
                positive,
                negative,
            )
            return dialog
        }
    }

    /**
     * Lazy, so the listener lookup runs on first use rather than when the fragment object is
     * constructed.
     */
    override val callback: ExitListener by lazy {
        FragmentListenerUtils.getFragmentListener(this, ExitListener::class.java)
    }

    override fun onPositive() {
        callback.onConfirmExit()
    }

    interface ExitListener : ConfirmListener {

        fun onConfirmExit()
    }
}
