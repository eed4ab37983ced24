/*
 * Builds a confirmation dialog that reminds the user to open chests at a given moment and forwards
 * a positive choice to the host. create formats the Instant twice, once as a two-digit day and
 * month and once as hours and minutes, and inserts both into the title string. The message and
 * positive label come directly from resources. No negative label is passed and style is not
 * overridden, so both follow the base class.
 */
package ru.tormerix.mobileapp.presentation.main.game.dialogs

import android.content.Context
import java.time.Instant
import ru.tormerix.mobileapp.R
import ru.tormerix.mobileapp.presentation.confirmation.ConfirmListener
import ru.tormerix.mobileapp.presentation.confirmation.ConfirmationDialogFragment
import ru.tormerix.mobileapp.presentation.utils.DateTimeFormatUtils
import ru.tormerix.mobileapp.presentation.utils.FragmentListenerUtils

class ReminderOpenChestsDialog : ConfirmationDialogFragment<ReminderOpenChestsDialog.ReminderOpenChestsDialogListener>() {
    companion object {
        val TAG: String = ReminderOpenChestsDialog::class.java.simpleName

        /**
         * The date is used only to build the title text at creation time and is not passed to
         * createBundle separately.
         */
        fun create(context: Context, date: Instant): ReminderOpenChestsDialog {
            return ReminderOpenChestsDialog().apply {
                arguments = createBundle(
                    title = context.getString(
                        R.string.chest_details_remember_open_chest_dialog_title,
                        DateTimeFormatUtils.twoDigitsDayMonthFormat(date),
                        DateTimeFormatUtils.hoursMinutesFormat(date)
                    ),
                    message = context.getString(R.string.chest_details_remember_open_chest_dialog_message),
                    positive = context.getString(R.string.chest_details_remember_open_chest_dialog_positive),
                )
            }
        }
    }

    /**
     * Lazy, so the host lookup runs when onPositive first reads it, not during construction in
     * create, before the fragment is attached.
     */
    override val callback: ReminderOpenChestsDialogListener by lazy {
        FragmentListenerUtils.getFragmentListener(this, ReminderOpenChestsDialogListener::class.java)
    }

    interface ReminderOpenChestsDialogListener : ConfirmListener {
        fun onRememberOpenChestDialogPositiveClick()
    }

    override fun onPositive() {
        callback.onRememberOpenChestDialogPositiveClick()
    }
}
