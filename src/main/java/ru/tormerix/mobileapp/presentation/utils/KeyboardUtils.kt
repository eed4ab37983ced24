/*
 * Hides or shows the soft keyboard through the InputMethodManager system service. Each helper
 * first finds a window token or view, and does nothing when that or the service is missing.
 */
package ru.tormerix.mobileapp.presentation.utils

import android.app.Activity
import android.content.Context
import android.os.IBinder
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

object KeyboardUtils {

    /**
     * An explicit windowToken takes priority over the focused view's token, so callers can hide
     * the keyboard even when nothing has focus.
     */
    fun hideKeyboard(activity: Activity?, windowToken: IBinder? = null) {
        (windowToken ?: (activity?.currentFocus?.windowToken))?.let {
            (activity?.getSystemService(Activity.INPUT_METHOD_SERVICE) as? InputMethodManager)?.hideSoftInputFromWindow(
                it,
                0
            )
        }
    }

    fun hideKeyboard(editText: EditText) {
        // A view not yet attached to a window has no token, so nothing happens; the hard cast
        // throws if the service is not an InputMethodManager.
        editText.windowToken?.let {
            (editText.context.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(
                it,
                0
            )
        }
    }

    fun showSoftKeyboard(view: View) {
        // SHOW_IMPLICIT marks the request as not coming directly from the user.
        @Suppress("DEPRECATION")
        (view.context.getSystemService(
            Context.INPUT_METHOD_SERVICE
        ) as? InputMethodManager)?.showSoftInput(
            view,
            InputMethodManager.SHOW_IMPLICIT
        )
    }


}
