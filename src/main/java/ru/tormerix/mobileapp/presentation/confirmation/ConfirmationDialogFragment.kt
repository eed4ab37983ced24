/*
 * Builds a Material alert dialog from strings stored in the fragment's arguments by createBundle,
 * and calls an overridable hook for whichever button is pressed. Subclasses supply a callback,
 * override onPositive, onNegative or onNeutral, and may swap the theme through style. The
 * arguments must be set before the dialog is created, because onCreateDialog reads every label
 * from them.
 */
package ru.tormerix.mobileapp.presentation.confirmation

import android.app.Dialog
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import ru.tormerix.mobileapp.R

/**
 * Fragment to show a confirmation Dialog with up to three buttons. Self-dismiss on button click.
 * */
abstract class ConfirmationDialogFragment<T : ConfirmListener>() : DialogFragment() {
    protected open val style: Int = R.style.MaterialAlertDialogTheme
    protected abstract val callback: T

    /**
     * The title, negative and neutral buttons are added only when their key holds a non-null
     * string, so createBundle(message = "Delete?", positive = "Yes", negative = "No") gives a
     * two-button dialog with no title.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = MaterialAlertDialogBuilder(requireContext(), style).apply {
            arguments?.getString(KEY_TITLE)?.let { setTitle(it) }
            arguments?.getString(KEY_NEGATIVE)?.let {
                setNegativeButton(it) { dialog, _ ->
                    onNegative()
                    // The hook is called before dismiss, so a subclass acts on the choice first,
                    // and every button keeps this order.
                    dialog.dismiss()
                }
            }
            arguments?.getString(KEY_NEUTRAL)?.let {
                setNeutralButton(it) { dialog, _ ->
                    onNeutral()
                    dialog.dismiss()
                }
            }
        }
        // The message and positive label are always set, since createBundle requires both.
        return builder
            .setMessage(arguments?.getString(KEY_MESSAGE))
            .setPositiveButton(arguments?.getString(KEY_POSITIVE)) { dialog, _ ->
                onPositive()
                dialog.dismiss()
            }.create()
    }

    /**
     * Override and implement what to do if user clicked on positive button
     * */
    open fun onPositive() {
        // NO-OP
    }

    /**
     * Override and implement what to do if user clicked on negative button
     * */
    open fun onNegative() {
        // NO-OP
    }

    /**
     * Override and implement what to do if user clicked on neutral button. If it is set
     * */
    open fun onNeutral() {
        // NO-OP
    }

    companion object {
        private const val KEY_TITLE = "KEY_TITLE"
        private const val KEY_MESSAGE = "KEY_MESSAGE"
        private const val KEY_POSITIVE = "KEY_POSITIVE"
        private const val KEY_NEGATIVE = "KEY_NEGATIVE"
        private const val KEY_NEUTRAL = "KEY_NEUTRAL"

        /**
         * A null title, negative or neutral is stored as a null entry, so getString returns null
         * and that part is left out.
         */
        fun createBundle(
            title: String? = null,
            message: String,
            positive: String,
            negative: String? = null,
            neutral: String? = null
        ) = bundleOf(
            KEY_TITLE to title,
            KEY_MESSAGE to message,
            KEY_POSITIVE to positive,
            KEY_NEGATIVE to negative,
            KEY_NEUTRAL to neutral
        )
    }
}
