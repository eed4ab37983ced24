/*
 * Builds a confirmation dialog asking the user to fill in personal data and forwards a positive
 * choice to its host. create fills the base dialog's arguments with the title, message and
 * positive label for this dialog, plus the shared cancel label, all taken from string resources.
 * The host must implement FillPersonalDataDialogListener, which is obtained through
 * FragmentListenerUtils.
 */
package ru.tormerix.mobileapp.presentation.main.game.dialogs

import android.content.Context
import ru.tormerix.mobileapp.R
import ru.tormerix.mobileapp.presentation.confirmation.ConfirmListener
import ru.tormerix.mobileapp.presentation.confirmation.ConfirmationDialogFragment
import ru.tormerix.mobileapp.presentation.utils.FragmentListenerUtils

class FillPersonalDataDialog : ConfirmationDialogFragment<FillPersonalDataDialog.FillPersonalDataDialogListener>() {

    companion object {
        val TAG: String = FillPersonalDataDialog::class.java.simpleName
        fun create(context: Context): FillPersonalDataDialog {
            return FillPersonalDataDialog().apply {
                arguments = createBundle(
                    title = context.getString(R.string.fill_personal_data_dialog_title),
                    message = context.getString(R.string.fill_personal_data_dialog_message),
                    positive = context.getString(R.string.fill_personal_data_dialog_positive_button),
                    negative = context.getString(R.string.common_cancel),
                )
            }
        }
    }
    override val style: Int = R.style.MaterialAlertDialogTheme_PositiveButtonBold

    /**
     * Resolved lazily, so the lookup runs on first use rather than when create constructs the
     * instance, which is before the fragment has a host.
     */
    override val callback: FillPersonalDataDialogListener by lazy {
        FragmentListenerUtils.getFragmentListener(this, FillPersonalDataDialogListener::class.java)
    }

    interface FillPersonalDataDialogListener : ConfirmListener {
        fun onFillPersonalDataDialogPositiveClick()
    }

    /**
     * Only the positive choice is forwarded; this class has no override for the cancel button.
     */
    override fun onPositive() {
        callback.onFillPersonalDataDialogPositiveClick()
    }

}
